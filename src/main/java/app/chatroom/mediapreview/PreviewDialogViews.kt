package app.chatroom.mediapreview

import android.view.View
import androidx.core.view.ViewCompat
import app.databinding.OnboardingBinding2
import com.snocko.goochat.R
import gochat.thai.app.presentation.chatroom.preview_media.DialogMediaPreview

/**
 * More views of dialog_media_preview under the names of their layout ids, found in the root:
 * the detail panel (toolbar, menu and footer) and the send button.
 */
val OnboardingBinding2.constraintDetailAll: View
    get() = ViewCompat.requireViewById(root, R.id.constraint_detail_all)
val OnboardingBinding2.frmSendMedia: View get() = ViewCompat.requireViewById(root, R.id.frm_send_media)

/** Fades the view out over 500 ms, then hides it (GONE). */
fun DialogMediaPreview.fadeOutAndHide(view: View) = DialogMediaPreview.fadeOutAndHide(view)

/** Shows the hint snackbar of the preview once its media are ready. */
fun DialogMediaPreview.showPreviewHint() = DialogMediaPreview.showPreviewHint(this)
