package app.user

import io.realm.Realm

/** Empties the whole local database; logout runs it so the next account starts with nothing. */
class ClearRealmTransaction : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.deleteAll()
    }
}
