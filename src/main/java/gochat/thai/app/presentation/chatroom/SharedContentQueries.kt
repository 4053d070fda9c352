package gochat.thai.app.presentation.chatroom

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.chat.realm.RoomRepository
import app.data.contact.ContactsRepository
import enums.ContentType
import gochat.thai.app.data.entity.realm.MessageContent
import io.realm.Sort
import official.OfficialRepository

/*
 * The content shared with a user (the view model's getSharedContent): the stored messages of one
 * kind in the user's one-to-one (or official account) room.
 */

/**
 * The stored messages of the [types] in the room of [userId], newest first when [newestFirst];
 * empty when the user has no room on the device.
 */
internal fun sharedMessages(userId: String, newestFirst: Boolean, vararg types: ContentType): LiveData<List<MessageContent>> {
    val data = MutableLiveData<List<MessageContent>>()
    val rooms = RoomRepository()
    val sessionId = rooms.findRoomByUserId(userId)?.sessionId
    if (sessionId == null) {
        data.postValue(emptyList())
        return data
    }
    val realm = rooms.getDefaultRealm()
    val messages = realm.where(MessageContent::class.java).equalTo("sessionId", sessionId)
        .`in`("_contentType", types.map { it.name }.toTypedArray())
        .sort("createTime", if (newestFirst) Sort.DESCENDING else Sort.ASCENDING)
        .findAll()
    data.postValue(realm.copyFromRealm(messages))
    return data
}

/** Notes shared with an official account, newest first. */
fun OfficialRepository.getSharedNotes(userId: String) = sharedMessages(userId, true, ContentType.NOTE)

fun ContactsRepository.getSharedNotes(userId: String, newestFirst: Boolean) =
    sharedMessages(userId, newestFirst, ContentType.NOTE)

/** Photos and videos. */
fun ContactsRepository.getSharedMedia(userId: String, newestFirst: Boolean) =
    sharedMessages(userId, newestFirst, ContentType.IMAGE, ContentType.VIDEO, ContentType.MEDIA)

fun ContactsRepository.getSharedFiles(userId: String, newestFirst: Boolean) =
    sharedMessages(userId, newestFirst, ContentType.FILE)

fun ContactsRepository.getSharedLinks(userId: String, newestFirst: Boolean) =
    sharedMessages(userId, newestFirst, ContentType.LINK)

fun ContactsRepository.getSharedVoices(userId: String, newestFirst: Boolean) =
    sharedMessages(userId, newestFirst, ContentType.VOICE)

fun ContactsRepository.getSharedAlbums(userId: String, newestFirst: Boolean) =
    sharedMessages(userId, newestFirst, ContentType.ALBUM)
