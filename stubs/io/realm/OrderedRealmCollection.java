// Stand-in for io.realm.OrderedRealmCollection (Realm's native core doesn't load on the JVM).
package io.realm;

import java.util.List;

public interface OrderedRealmCollection<E> extends List<E> {
    boolean isValid();

    boolean isManaged();

    boolean deleteAllFromRealm();
}
