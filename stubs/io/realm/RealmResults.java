// Stand-in for Realm's RealmResults: its native library cannot load on the JVM. A snapshot of the
// matching objects.
package io.realm;

import java.util.ArrayList;

public class RealmResults<E extends RealmObject> extends ArrayList<E> {
}
