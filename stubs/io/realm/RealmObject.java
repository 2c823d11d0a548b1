// Stand-in for Realm's RealmObject: its native library cannot load on the JVM.
package io.realm;

public abstract class RealmObject {
    Realm realm;

    public void removeFromRealm() {
        realm.objects.remove(this);
    }
}
