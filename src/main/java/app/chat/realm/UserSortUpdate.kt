package app.chat.realm

import gochat.thai.app.data.entity.realm.User
import io.realm.Realm

/**
 * Saves [user] in the user list's Realm with its sort name brought up to date first
 * ([User.updateSortNameForSave]), so the list's order follows the name the user sees.
 */
class UserSortUpdate(private val repository: RealmSyncer, private val user: User) : Realm.Transaction {
    override fun execute(realm: Realm) {
        user.updateSortNameForSave()
        realm.copyToRealmOrUpdate(user)
    }
}
