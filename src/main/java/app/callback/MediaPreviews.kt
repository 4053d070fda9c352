package app.callback

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.dialog.dialog_preview.DialogFullMediaPager

/**
 * Opens the full-screen media pager on [media] of the message [messageId] in the room [sessionId].
 * [isFromChatroom] tells the pager it was opened from a chat room, [isShowSnackbarShare] that
 * closing it offers to share; [room] is the room the media belongs to.
 */
fun FragmentManager.showMediaPreview(
    sessionId: String?,
    messageId: String,
    media: ResultMedia,
    isFromChatroom: Boolean,
    isShowSnackbarShare: Boolean = false,
    room: Room? = null,
    onPreviewClosed: (() -> Unit)? = null,
): DialogFullMediaPager {
    val pager = DialogFullMediaPager()
    pager.arguments = Bundle().apply {
        putParcelable("key_extra_media", media)
        putString("key_session_id", sessionId ?: room?.sessionId)
        putString("key_message_id", messageId)
        putBoolean("key_is_from_chatroom", isFromChatroom)
        putBoolean("key_is_show_snackbar_share", isShowSnackbarShare)
        putParcelable("key_room", room)
    }
    pager.onPreviewClosed = onPreviewClosed
    pager.show(this, "tag_media_preview")
    return pager
}
