/*
 * Handles the MessageAll event by recording the last unread message for the preview, refreshing
 * the room UI, wiring the message-event handlers once, and then marking messages read. In the
 * wiring, each flow has its nulls filtered out and its action attached before it goes to
 * collectAndGetViewModel, and the result of that call supplies the next flow.
 */
package gochat.thai.app.presentation.chatroom

import androidx.lifecycle.lifecycleScope
import chatroomui.collectAndGetViewModel
import model.GroupPermission
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ObserveMessageEventsAction(private val fragment: ChatRoomFragment) {
    suspend operator fun invoke(event: ChatRoomMessageEvent.MessageAll) {
        fragment.isPreviewPending = false
        // The preview tag is replaced only when isShowUnread is true and lastUnread is non-null;
        // otherwise the previous tag stays in place.
        if (event.isShowUnread) {
            event.lastUnread?.let { messageContent ->
                fragment.binding.lnPreviewMessage.tag = messageContent
            }
        }
        val currentRoom = fragment.viewModel.getRoomForDisplay()
        // A null room also passes this check, so the UI is refreshed unless the room is known to
        // be PENDING.
        if (currentRoom?.groupPermission != GroupPermission.PENDING) {
            fragment.refreshRoomUi()
        }
        // Collect message events only once
        if (!fragment.isObservingMessages) {
            // The flag is set before wiring and never cleared here, so later events skip the
            // chain; without it, at least the final launchIn would start another collector on
            // every event.
            fragment.isObservingMessages = true
            val messageListFlow = fragment.viewModel.messageListFlow
            val destructDestroyFlow = collectAndGetViewModel(
                fragment,
                messageListFlow.filterNotNull().onEach(fragment::onMessageUpdate),
            ).messageDestructDestroyFlow
            val previewLinkFlow = collectAndGetViewModel(
                fragment,
                destructDestroyFlow.filterNotNull().onEach(ChatRoomRefreshAction(fragment)::invoke),
            ).messagePreviewLinkFlow
            val fetchStateFlow = collectAndGetViewModel(
                fragment,
                previewLinkFlow.filterNotNull().onEach(UpdateLastMessagePreviewAction(fragment)::invoke),
            ).messageFetchStateFlow
            val dummyLocalFlow = collectAndGetViewModel(
                fragment,
                fetchStateFlow.filterNotNull().onEach(ToolbarSyncAction(fragment)::invoke),
            ).messageDummyLocalFlow
            val mediaUploadCompleteFlow = collectAndGetViewModel(
                fragment,
                dummyLocalFlow.filterNotNull().onEach(MessageStateAction(fragment)::invoke),
            ).messageMediaUploadCompleteFlow
            val stickerDownloadCompleteFlow = collectAndGetViewModel(
                fragment,
                mediaUploadCompleteFlow.filterNotNull().onEach(RoomMessageUpdateAction(fragment)::invoke),
            ).messageStickerDownloadCompleteFlow
            val eventUpdateFlow = collectAndGetViewModel(
                fragment,
                stickerDownloadCompleteFlow.filterNotNull().onEach(PinnedStickersUpdateAction(fragment)::invoke),
            ).messageEventUpdateFlow
            val shareContactFlow = collectAndGetViewModel(
                fragment,
                eventUpdateFlow.filterNotNull().onEach(ChatRoomDismissDialogAction(fragment)::invoke),
            ).messageShareContactFlow
            val createNoteCompleteFlow = collectAndGetViewModel(
                fragment,
                shareContactFlow.filterNotNull().onEach(ShareContactsAction(fragment)::invoke),
            ).createNoteCompleteFlow
            // The last flow is launched in the fragment's lifecycleScope, so its collection ends
            // when that lifecycle is destroyed.
            createNoteCompleteFlow.filterNotNull()
                .onEach(ChatRoomScrollAction(fragment)::invoke)
                .launchIn(fragment.lifecycleScope)
        }
        // These two calls run on every MessageAll event, including those that skip the handler
        // wiring.
        fragment.viewModel.sendMarkAsRead()
        fragment.viewModel.emitLastUnread()
    }
}
