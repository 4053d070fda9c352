package app.chatroom.actions

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.chatroom.adapter.ChatMessageAdapter
import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.presentation.chatroom.ChatRoomViewModel
import kotlinx.coroutines.launch
import model.ContactAction
import model.GroupPermission

/**
 * The view model's calls under the names the chat room's collectors use. The request collectors
 * call loadRoomInfo/cancelJumpCallbacks while a request is loading and refreshMessages/
 * restartMessageLoading once it ends (success or error), so they show and hide the progress
 * dialog the fragment collects from showProgress/hideProgress.
 */
val ChatRoomViewModel.chatAdapter: ChatMessageAdapter get() = adapter

/** Shows text in the fragment's error dialog (the fragment observes errorMessage). */
fun ChatRoomViewModel.setMessage(text: String) {
    errorMessage.value = text
}

/** A request ended: the progress dialog closes. */
fun ChatRoomViewModel.refreshMessages() {
    viewModelScope.launch { hideProgress.emit(Unit) }
}

/** A request is loading: the progress dialog opens. */
fun ChatRoomViewModel.loadRoomInfo() {
    viewModelScope.launch { showProgress.emit(Unit) }
}

/** Delete and paging requests ended: the progress dialog closes. */
fun ChatRoomViewModel.restartMessageLoading() = refreshMessages()

/** A delete request is loading: the progress dialog opens. */
fun ChatRoomViewModel.cancelJumpCallbacks() = loadRoomInfo()

/** A failed delete: the fragment shows the message (with the server's code after it) from deleteError. */
suspend fun ChatRoomViewModel.showDeleteMessageError(message: String, code: Any) {
    DeleteMessageErrorEmission(this, message, code.toString()).run()
}

/** The message pager of the room. */
val ChatRoomViewModel.messagesPagingHelper get() = messagesPagingControl

/** The other user of a one-to-one chat. */
val ChatRoomViewModel.user get() = mUser

fun ChatRoomViewModel.isGroupChat(): Boolean = isGroup()

fun ChatRoomViewModel.isGroupPermissionNone(): Boolean = room?.groupPermission == GroupPermission.NONE

fun ChatRoomViewModel.isUserDeleted(): Boolean = isDeletedAccount()

val ChatRoomViewModel.roomRepository get() = roomRepo

val ChatRoomViewModel.groupRepository get() = groupRepo

val ChatRoomViewModel.contactsRepository get() = contactsRepo

val ChatRoomViewModel.messageRepository get() = messageRepo

fun ChatRoomViewModel.isVideoFeatureEnabled(): Boolean = isVideoFeatureToggled()

/**
 * The block (BLOCK) or unblock (any other action) request for the chat's other user; a chat
 * without a user sends an empty id. Both store the answered user with the contact-update event,
 * so the room redraws its bars (blocked or not) from it.
 */
fun ChatRoomViewModel.getMessageSource(action: ContactAction): LiveData<Resource<Containers<User>>> {
    val friendId = mUser?.id.orEmpty()
    return if (action == ContactAction.BLOCK) {
        contactsRepo.contactFriendBlock(friendId, true)
    } else {
        contactsRepo.contactFriendUnBlock(friendId, true)
    }
}

/** The room's message list. */
fun ChatRoomViewModel.messageListAdapter(): ChatMessageAdapter = adapter

/** Queues the upload of a media message's files (UploadMediaWorker through uploadMedia). */
fun ChatRoomViewModel.enqueueUploadWork(content: MessageContent, sessionId: String) = uploadMedia(content, sessionId)

/** Reloads the room's pinned messages. */
fun ChatRoomViewModel.loadPinnedMessages() = getPinMessage()

/** The original of a tapped reply is deleted: the screen is told through replyItemFlow. */
suspend fun ChatRoomViewModel.onReplyMessageDeleted() = replyItemFlow.emit(Unit)

/** The members of the group (with the "all" entry first), once loaded. */
val ChatRoomViewModel.members get() = dataMembers

val ChatRoomViewModel.sessionIdOrEmpty get() = getSessionIdOrEmpty()

/** The last page of older messages loaded above the list (the screen collects previousPage). */
val ChatRoomViewModel.olderMessages get() = previousPage

/** The last page of newer messages loaded below the list (the screen collects nextPage). */
val ChatRoomViewModel.newMessages get() = nextPage

/** The sticker package last opened in the sticker bar. */
var ChatRoomViewModel.stickerPackageId: String?
    get() = selectedStickerPackage
    set(value) {
        selectedStickerPackage = value
    }

/** Shows a new message in the list (loading the latest page first when it is not loaded). */
fun ChatRoomViewModel.appendMessage(message: MessageContent) = addMessage(message)

/** Shows the text in the fragment's error dialog. */
fun ChatRoomViewModel.showError(text: String) = setMessage(text)

/** The latest page of messages, loaded when a new message arrives away from it (the screen collects lastToTop). */
val ChatRoomViewModel.messagesLiveData get() = lastToTop

/** A search result's jump: scrolls to it when loaded, else jumps to it shortly (scrollToSearchResult). */
fun ChatRoomViewModel.scheduleJump(index: Int, messageId: String, time: Long) =
    scrollToSearchResult(index, messageId, time)

/** Scrolls the loaded message into the middle of the list and highlights it; unloaded ids do nothing. */
fun ChatRoomViewModel.scrollToMessageById(messageId: String, mediaId: String) {
    val index = adapter.indexOfMessageId(messageId)
    if (index >= 0) {
        scrollToMessage(index, messageId, null, null, null)
    }
}

/** The room a group join answered with: the group's restriction is lifted and the input comes back (onClearPermissionChat). */
val ChatRoomViewModel.roomLiveData get() = clearPermission

/** Loads the members of [room] changed since [dateTime] (see MemberFetchCoroutine). */
suspend fun ChatRoomViewModel.memberFetchCoroutine(dateTime: String, room: Room) =
    MemberFetchCoroutine(this, dateTime, room).getMember()
