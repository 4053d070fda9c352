/*
 * Callback for a failed preview action that receives a nullable error code. It posts a media
 * refresh to the UI thread and shows an alert whose text depends on the code. Finally it clears
 * shareOnDismiss.
 */
package app.mediapreview

import app.callback.ImageUtils
import app.storage.UiText2
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.presentation.dialog.dialog_preview.DialogFullMediaPager

class ShowPreviewErrorDialogAction(
    private val media: ResultMedia,
    private val pager: DialogFullMediaPager
) : (Int?) -> Unit {
    override fun invoke(it: Int?) {
        pager.requireActivity().runOnUiThread(
            { pager.updateMedia(media.mediaRefKey ?: "") }
        )
        // A null code yields null, which is shown as an empty alert. Code 6 picks the 007 string,
        // and any other code picks the 008 string.
        val msg = when (it) {
            null -> null

            6 -> UiText2.getInstance().getString(
                R.string.tag_image_preview_007,
                R.string.def_image_preview_007
            )

            else ->
                UiText2.getInstance().getString(
                    R.string.tag_image_preview_008,
                    R.string.def_image_preview_008
                )
        }
        ImageUtils.showAlertMessage(
            pager.childFragmentManager,
            msg ?: "",
            null
        )
        pager.shareOnDismiss = false
    }
}
