package room

import app.chat.realm.RealmSyncHelper
import app.chat2.ChatRoomSender
import io.realm.Realm

/*
 * The Realm store of rooms under the names the room loaders of this package use.
 */

/** The sender's room store (its messageSender). */
val ChatRoomSender.realmManager: app.chat.realm.RoomRepository get() = messageSender!!

/** Runs a loader on realm asynchronously; the loader posts its result to its LiveData. */
fun RealmSyncHelper.query(realm: Realm, loader: Realm.Transaction, onSuccess: Realm.Transaction.OnSuccess?) =
    executeAsync(realm, loader, onSuccess)

/** Runs a transaction on realm, asynchronously when aSync. */
fun RealmSyncHelper.transaction(realm: Realm, aSync: Boolean, transaction: Realm.Transaction, onSuccess: Realm.Transaction.OnSuccess?) =
    executeTransaction(realm, aSync, transaction, onSuccess)
