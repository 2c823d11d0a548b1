// Stand-in for Realm's RealmQuery: its native library cannot load on the JVM. Filters the in-memory
// store by field values.
package io.realm;

import java.lang.reflect.Field;

public class RealmQuery<E extends RealmObject> {
    private final RealmResults<E> results = new RealmResults<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        for (RealmObject object : realm.objects) {
            if (clazz.isInstance(object)) {
                results.add(clazz.cast(object));
            }
        }
    }

    public RealmQuery<E> equalTo(String fieldName, int value) {
        try {
            for (int i = results.size() - 1; i >= 0; i--) {
                Field field = results.get(i).getClass().getDeclaredField(fieldName);
                field.setAccessible(true);
                if (field.getInt(results.get(i)) != value) {
                    results.remove(i);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    /**
     * This list is filled once, when the query is built. Realm's own results instead update live
     * after later writes.
     */
    public RealmResults<E> findAll() {
        return results;
    }

    public E findFirst() {
        return results.isEmpty() ? null : results.get(0);
    }
}
