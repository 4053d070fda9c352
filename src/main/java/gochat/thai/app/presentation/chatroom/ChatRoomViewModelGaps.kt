package gochat.thai.app.presentation.chatroom

import app.chat.viewholder.MessageViewHolder
import app.chatroom.adapter.ChatMessageAdapter
import chat.media2.BaseMediaViewHolder
import app.event.GlideProgressDownload
import app.message.paging.DestructTimerManager
import app.storage.WorkerCache
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.data.entity.realm.User

/*
 * The chat list's, media's and timers' members under the names the chat view model calls them by.
 */

/** Starts the disappearing message's timer (only messages with a disappear time have one). */
fun DestructTimerManager.schedule(message: MessageContent) = setTimer(message)

/** Whether the list is in the search mode (the rows then mark the search keyword). */
var ChatMessageAdapter.isSearching: Boolean
    get() = isEmpty
    set(value) {
        isEmpty = value
    }

/**
 * Whether a jump to a message is under way (a page around it or the latest page is loading):
 * the flag the paging callbacks clear once the page is in (isHighlighted).
 */
var ChatMessageAdapter.isJumping: Boolean
    get() = isHighlighted
    set(value) {
        isHighlighted = value
    }

/** The selection is gone with the deleted messages: they leave the list of selected messages. */
fun ChatMessageAdapter.removeSelectedMessages() {
    pendingMessages.removeAll { message -> message.isSelected || message.media?.any { it.isSelected } == true }
}

/** A media download moved on: the rows showing that media are redrawn. */
fun ChatMessageAdapter.updateDownloadProgress(progress: GlideProgressDownload) {
    items.forEachIndexed { index, item ->
        if (item.messageContent?.media?.any { it.id == progress.id } == true) {
            notifyItemChanged(index)
        }
    }
}

/**
 * Whether the media's message still waits for its upload: uploadMedia flags it under its
 * reference key, and the upload task clears the flag when it starts.
 */
fun ResultMedia.isPendingUploadMessage(): Boolean =
    WorkerCache.getInstance().getBoolean2("key_pending_upload_media" + msgReferenceKey.orEmpty())

/**
 * Whether the row can be answered by a swipe: media rows say so themselves (canReply), other
 * message rows can.
 */
fun MessageViewHolder<*>.canReply(): Boolean = (this as? BaseMediaViewHolder<*>)?.canReply() ?: true

/** The stored user of that id (a detached copy), or null. */
fun app.chat.realm.UserRepository.Companion.findUser(userId: String): User? = findUserById(userId)
