package app.message

import androidx.lifecycle.MutableLiveData
import app.chat.realm.MediaQueryHelper
import app.chat.realm.RealmSyncHelper
import app.chat.realm.RoomHelper
import app.model.MediaType
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.ResultMedia
import io.realm.Realm
import io.realm.Sort

/** The LiveData a message query of the store posts its result to (from the store's threads). */
fun newMessageLiveData(store: RealmSyncHelper): MutableLiveData<Any?> = MutableLiveData()

/** Runs a read-only loader of the store on realm asynchronously; the loader posts to its LiveData. */
fun RealmSyncHelper.executeRead(realm: Realm, loader: Realm.Transaction, onSuccess: Realm.Transaction.OnSuccess?) =
    executeAsync(realm, loader, onSuccess)

/**
 * The limit messages of a session before the time stamp `before` (with loadCount, the message at
 * `before` too), handed over oldest first as the room shows them, deleted ones left out. Messages hidden in the chat are
 * left out unless countAll.
 */
class GetMessagesFunction(
    private val repository: MessageRepository, private val sessionId: String, private val before: Long,
    private val loadCount: Boolean, private val countAll: Boolean, private val limit: Long
) : Function0<MutableLiveData<Any?>> {
    override fun invoke(): MutableLiveData<Any?> {
        val store = repository.localSource.messageSender
        val data = newMessageLiveData(store)
        store.executeTransaction(store.getDefaultRealm(), true, { realm ->
            val query = realm.where(MessageContent::class.java).equalTo("sessionId", sessionId).equalTo("isDelete", false)
            if (loadCount) query.lessThanOrEqualTo("messageTimeStamp", before) else query.lessThan("messageTimeStamp", before)
            if (!countAll) query.equalTo("isHideInChat", false)
            val messages = query.sort("messageTimeStamp", Sort.DESCENDING).limit(limit).findAll()
            data.postValue(RoomHelper.prepareMessages(realm, RoomHelper.findRoomBySessionId(realm, sessionId, true), messages))
        }, null)
        return data
    }
}

/** The stored media of a session not deleted, of the given kinds (each shared-content page shows its own). */
private fun sessionMedia(realm: Realm, sessionId: String, types: List<MediaType>) = realm.where(ResultMedia::class.java)
    .equalTo("sessionId", sessionId).equalTo("isDelete", false).`in`("_type", types.map { it.value }.toTypedArray())

/**
 * The first page of a session's shared media: the newest limit items (every item with loadMax;
 * with loadMin the oldest ones instead), each with its sender, and whether more are stored.
 */
class LoadMessagesFunction(
    private val repository: MessageRepository, private val sessionId: String, private val limit: Long,
    private val loadMax: Boolean, private val loadMin: Boolean, private val types: List<MediaType> = MediaType.values().toList()
) : Function0<MutableLiveData<Pair<List<ResultMedia>, Boolean>>> {
    override fun invoke(): MutableLiveData<Pair<List<ResultMedia>, Boolean>> {
        val store = repository.localSource.messageSender
        val data = MutableLiveData<Pair<List<ResultMedia>, Boolean>>()
        store.executeTransaction(store.getDefaultRealm(), true, { realm ->
            val all = sessionMedia(realm, sessionId, types).sort("msgTimeStamp", if (loadMin) Sort.ASCENDING else Sort.DESCENDING).findAll()
            val page = if (loadMax) all else all.take(limit.toInt())
            data.postValue(Pair(realm.copyFromRealm(page).also { MediaQueryHelper.attachSenders(realm, it) }, page.size < all.size))
        }, null)
        return data
    }
}

/**
 * The next page of a session's shared media after `media` (older items), at most limit of them
 * (with loadCount, `media` itself first), and whether more are stored. countAll counts deleted
 * items too.
 */
class GetMediaMessagesFunction(
    private val repository: MessageRepository, private val sessionId: String, private val media: ResultMedia,
    private val limit: Long, private val loadCount: Boolean, private val countAll: Boolean,
    private val types: List<MediaType> = MediaType.values().toList()
) : Function0<MutableLiveData<Pair<List<ResultMedia>, Boolean>>> {
    override fun invoke(): MutableLiveData<Pair<List<ResultMedia>, Boolean>> {
        val store = repository.localSource.messageSender
        val data = MutableLiveData<Pair<List<ResultMedia>, Boolean>>()
        store.executeTransaction(store.getDefaultRealm(), true, { realm ->
            val query = if (countAll) realm.where(ResultMedia::class.java).equalTo("sessionId", sessionId).`in`("_type", types.map { it.value }.toTypedArray()) else sessionMedia(realm, sessionId, types)
            if (loadCount) query.lessThanOrEqualTo("msgTimeStamp", media.msgTimeStamp ?: 0L) else query.lessThan("msgTimeStamp", media.msgTimeStamp ?: 0L)
            val older = query.sort("msgTimeStamp", Sort.DESCENDING).findAll()
            val page = older.take(limit.toInt())
            data.postValue(Pair(realm.copyFromRealm(page).also { MediaQueryHelper.attachSenders(realm, it) }, page.size < older.size))
        }, null)
        return data
    }
}
