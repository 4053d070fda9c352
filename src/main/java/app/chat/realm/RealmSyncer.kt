package app.chat.realm

import io.realm.Realm

/**
 * The Realm helper of the user list ([app.user2.UserListManager]) and the official-account
 * queries: runs their transactions through [RealmSyncHelper] on the default Realm.
 */
class RealmSyncer : RealmSyncHelper() {

    /** Runs [transaction] asynchronously; [onSuccess] runs only after the commit. */
    fun execute(realm: Realm, transaction: Realm.Transaction, onSuccess: Realm.Transaction.OnSuccess?) {
        executeAsync(realm, transaction, onSuccess)
    }

    /** Runs [transaction] asynchronously, then [onSuccess] once it has committed. */
    fun executeTransaction(realm: Realm, transaction: Realm.Transaction, onSuccess: Realm.Transaction.OnSuccess?) {
        executeTransaction(realm, true, transaction, onSuccess)
    }

    /**
     * Runs [usersTransform] and then [callback]; the flag is [RealmSyncHelper.executeTransaction]'s
     * asynchronous flag.
     */
    fun executeSyncTransaction(
        realm: Realm,
        withDelete: Boolean,
        usersTransform: Realm.Transaction,
        callback: Realm.Transaction.OnSuccess?
    ) {
        executeTransaction(realm, withDelete, usersTransform, callback)
    }
}
