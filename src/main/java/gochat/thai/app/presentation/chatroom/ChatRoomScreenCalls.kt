package gochat.thai.app.presentation.chatroom

import androidx.lifecycle.viewModelScope
import app.chat.Media
import app.chatroom.actions.SendMessageLambda
import app.chatroom.adapter.ChatItemFactory
import app.contact.local.ContactLocalDataSource
import app.model.Sticker2
import app.ui.MessageFactory
import gochat.thai.app.presentation.base.BaseActivity
import gochat.thai.app.data.entity.realm.MentionTag
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.data.entity.realm.ShareContact
import gochat.thai.app.data.entity.realm.Sticker
import gochat.thai.app.data.entity.realm.User
import kotlinx.coroutines.launch

/** [MessageFactory.createMessageContent] under the name (and argument order) the chat screen calls. */
fun MessageFactory.create(
    sessionId: String?,
    text: String,
    reply: Pair<MessageContent?, String?>?,
    destructTime: Int,
    mentions: List<MentionTag>?,
    medias: List<Media>?,
    isSavedMessageAsDraft: Boolean,
    shareContact: ShareContact?,
    resultMedias: List<ResultMedia>?,
    sticker: Sticker2?
): MessageContent = createMessageContent(
    sessionId.orEmpty(), text, reply, destructTime, mentions, medias, isSavedMessageAsDraft, shareContact,
    resultMedias, sticker
)

/** The self-destruct time chosen for the next message, in milliseconds (0: none). */
val ChatRoomViewModel.selfDestructMillis: Long get() = cDateTime

/**
 * Sends what the input bar holds: text with its mentions, a shared contact or a sticker, as a reply
 * when one is set. Like [ChatRoomViewModel.sendMessage], the send starts first, the pending message
 * is added to the list and the listener gets it with its rows.
 */
fun ChatRoomViewModel.sendTextMessage(
    text: String,
    reply: Pair<MessageContent?, String>?,
    mentions: List<MentionTag>?,
    contact: ShareContact?,
    resultMedias: List<ResultMedia>?,
    sticker: Sticker?,
    listener: ChatRoomMessageStateListener?
) {
    val message = MessageFactory.createMessageContent(
        currentSessionId(), text, reply, (cDateTime / 1000).toInt(), mentions, null, false, contact,
        resultMedias, sticker?.let { Sticker2(it.stickerId, it.packageId, it.pathFile) }
    )
    val items = ChatItemFactory.createItemsForContents(arrayListOf(message))
    viewModelScope.launch { SendMessageLambda(this@sendTextMessage, message)() }
    addMessage(message)
    listener?.onMessageDummy(message, items)
}

/**
 * Sends a media message that is already saved and shown as pending: its files go to the upload
 * worker, which sends the message once they are up.
 */
fun ChatRoomViewModel.sendMessage(content: MessageContent, sessionId: String?) =
    uploadMedia(content, sessionId.orEmpty())

/** Shows a message that is being sent in the list (the latest page is loaded first if needed). */
fun ChatRoomViewModel.addPendingMessage(content: MessageContent) = addMessage(content)

/** Loads the room's messages again from the local store (as on resume after a fetch). */
fun ChatRoomViewModel.reloadMessages() = initMessages(true)

/** The room's self-destruct time under the name the room state sets it by ([cDateTime]). */
var ChatRoomViewModel.currentTimeMillis: Long
    get() = cDateTime
    set(value) {
        cDateTime = value
    }

/** Shows or closes the screen's progress dialog. */
fun ChatRoomFragment.setProgressVisible(visible: Boolean) {
    if (visible) progressDialog.showFromBuilder() else progressDialog.dismissSafely()
}

/** Runs a toolbar update once the fragment is added. */
fun ChatRoomFragment.postToolbarUpdate(action: (BaseActivity<*>) -> Unit) = runWhenAdded(action)

/**
 * The stored user of that id or, with none stored, the server's profile of him (contact/friend/profile,
 * stored, so that chat info and the call find him, and kept by the room state as the room's user); null when neither answers.
 */
suspend fun ChatRoomViewModel.getUserById(id: String): User? = userRepo.findUser(id)
    ?: contactsRepo.remoteSource.run { getResult { apiService.getUserFriendProfile(id) } }.data?.data?.user
        ?.also { ContactLocalDataSource.updateUser(contactsRepo.userStore, user = it) }

/** The room's messages are on screen: its unread count is cleared. */
fun ChatRoomViewModel.sendMarkAsRead() = markReadLocally()

/** Text kept for the input bar (restored into it when the room state is shown). */
val ChatRoomViewModel.savedMessage: String? get() = draftText

/** Text shared into the chat: it waits in the input bar ([savedMessage]) to be sent. */
var ChatRoomViewModel.sharedText: String?
    get() = draftText
    set(value) {
        draftText = value
    }

/**
 * The media pager's sender row: closes the pager and brings the message into view (loading the
 * page around it when it is not in the list), after the delay; the list shows whole messages, so
 * the media id only names which of its media.
 */
fun ChatRoomViewModel.scrollToMessageById(messageId: String, mediaId: String?, delay: Long) {
    previewPager?.dismiss()
    jumpToMessage(messageId, null, delay)
}
