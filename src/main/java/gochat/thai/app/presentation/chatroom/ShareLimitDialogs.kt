package gochat.thai.app.presentation.chatroom

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.callback.ImageUtils
import app.model.MediaKind
import app.storage.UiText2
import com.snocko.goochat.R
import extensions.UiExtensions

/**
 * The notice for media shared into the room that the chat cannot take, with the media picker's
 * texts: too many items ([isCountLimit]), else a file too large (the video text for a video, the
 * photo/file text otherwise). Its OK closes it, then [onDismiss] runs.
 */
fun UiExtensions.showMediaLimitDialog(
    manager: FragmentManager,
    isCountLimit: Boolean,
    kind: MediaKind?,
    onDismiss: (DialogFragment) -> Unit
) {
    val text = UiText2.instance
    val message = when {
        isCountLimit -> text.getString(R.string.tag_dialog_media_picker_002, R.string.def_dialog_media_picker_002)
        kind == MediaKind.VIDEO -> text.getString(R.string.tag_dialog_media_picker_005, R.string.def_dialog_media_picker_005)
        else -> text.getString(R.string.tag_dialog_media_picker_001, R.string.def_dialog_media_picker_001)
    }
    ImageUtils.showAlertMessageWithCallback(manager, message, false, onDismiss)
}
