package app.sharedmedia

import androidx.fragment.app.FragmentManager
import app.callback.ImageUtils
import app.callback.showMediaPreview
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.dialog.dialog_preview.DialogFullMediaPager

/** The full-screen media pager on [media] of the message [messageId]; see showMediaPreview. */
fun ImageUtils.showMediaPager(
    manager: FragmentManager,
    sessionId: String?,
    messageId: String,
    media: ResultMedia,
    isFromChatroom: Boolean,
    isShowSnackbarShare: Boolean,
    room: Room?,
    onPreviewClosed: (() -> Unit)?,
): DialogFullMediaPager =
    manager.showMediaPreview(sessionId, messageId, media, isFromChatroom, isShowSnackbarShare, room, onPreviewClosed)
