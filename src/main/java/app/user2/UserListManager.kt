/*
 * Wraps a RealmSyncer for two user writes: an online-state transaction on the syncer's own Realm,
 * and a full user-list sync with deletion enabled on the default Realm.
 */
package app.user2

import app.camera2.control.UiCallbacks
import app.chat.realm.OfficialUserNotifier
import app.chat.realm.OfficialsUpdateTransaction
import app.chat.realm.RealmSyncer
import app.chat.realm.UserSortUpdate
import gochat.thai.app.data.entity.realm.User
import io.realm.Realm

class UserListManager(
    val repository: RealmSyncer
) {
    /** The same Realm helper, under the name the official-account queries read. */
    val realmSyncer: RealmSyncer get() = repository

    fun updateUserState(user: User, online: Boolean) {
        // Runs the sort update and the official-user notifier together in one transaction, with
        // the online flag passed through unchanged.
        repository.executeTransaction(
            repository.getRealm(),
            UserSortUpdate(repository, user),
            OfficialUserNotifier(user, online)
        )
    }

    fun syncUsers(lastfriendSync: Long?, users: List<User>) {
        // Uses the default Realm instance, not repository.getRealm() as updateUserState does.
        val realm = Realm.getDefaultInstance()
        // lastfriendSync is handed to the UI callbacks unchanged and may be null.
        repository.executeSyncTransaction(
            realm = realm,
            withDelete = true,
            usersTransform = OfficialsUpdateTransaction(users, repository),
            callback = UiCallbacks(lastfriendSync)
        )
    }
}
