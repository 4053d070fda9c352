package app.chatroom.actions

import androidx.lifecycle.viewModelScope
import app.chatroom.adapter.ChatMessageAdapter
import gochat.thai.app.presentation.chatroom.ChatRoomViewModel
import kotlinx.coroutines.launch
import androidx.lifecycle.LiveData
import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.remote.model.Containers
import model.ContactAction
import model.GroupPermission
import gochat.thai.app.data.entity.realm.MessageContent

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
