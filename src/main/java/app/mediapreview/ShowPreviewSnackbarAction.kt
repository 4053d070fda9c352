/*
 * No-argument callback that clears shareOnDismiss and posts a media refresh to the UI thread. It
 * then shows a snackbar with a localized message and a rounded background, using views from the
 * pager's binding.
 */
package app.mediapreview

import app.callback.ImageUtils
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.presentation.dialog.dialog_preview.DialogFullMediaPager

class ShowPreviewSnackbarAction(
    private val media: ResultMedia,
    private val pager: DialogFullMediaPager
) : () -> Unit {
    override fun invoke() {
        // Here shareOnDismiss is cleared before the refresh is posted, whereas the error action
        // clears it last.
        pager.shareOnDismiss = false
        pager.requireActivity().runOnUiThread(
            { pager.updateMedia(media.mediaRefKey ?: "") }
        )
        // The text comes from the pager's resourceManager, while the error action reads its
        // strings from the UiText2 singleton.
        val msg1 = pager.resourceManager.getString(
            R.string.tag_image_preview_001,
            R.string.def_image_preview_001
        )

        val backgroundDrawable =
            androidx.core.content.ContextCompat.getDrawable(
                pager.requireContext(),
                R.drawable.border_round_snackbar
            )
        ImageUtils.makeSnackbar(
            msg1,
            backgroundDrawable,
            pager.binding.coordinatorRoot,
            pager.binding.linearTwo,
            null,
            40
        ).show()
    }
}
