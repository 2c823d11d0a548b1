// Stand-in for Realm: its native library cannot load on the JVM. One in-memory store that lives as
// long as the process, with only the calls that the app makes.
package io.realm;

import java.util.ArrayList;

public class Realm {
    private static final Realm defaultInstance = new Realm();

    final ArrayList<RealmObject> objects = new ArrayList<>();

    public static Realm getDefaultInstance() {
        return defaultInstance;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public void beginTransaction() {
    }

    public void commitTransaction() {
    }

    public <E extends RealmObject> E createObject(Class<E> clazz) {
        try {
            E object = clazz.getDeclaredConstructor().newInstance();
            object.realm = this;
            objects.add(object);
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
