package realm

import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmObject

/**
 * A copy of [obj] that no longer lives in the Realm, safe to hand to another thread or to put in
 * an intent; an object that is not in the Realm is returned as it is.
 */
fun <T : RealmModel> detachFromRealm(obj: T): T {
    if (!RealmObject.isManaged(obj)) return obj
    val realm = Realm.getDefaultInstance()
    try {
        return realm.copyFromRealm(obj)
    } finally {
        realm.close()
    }
}
