/*
 * Shows or dismisses a progress dialog in the sticker dialog's child fragment manager, following a
 * loading flag.
 */
package app.sticker.details

import androidx.fragment.app.FragmentManager
import app.callback.ImageUtils
import gochat.thai.app.presentation.dialog.dialog_sticker.StickerDetailsDialog

class StickerDownloadSettingCallback(
    private val dialog: StickerDetailsDialog
) : Function1<Boolean, Unit> {

    override fun invoke(isLoading: Boolean) {
        val manager: FragmentManager = dialog.childFragmentManager
        // Both branches pass this same tag, so the show and dismiss calls refer to one progress
        // dialog.
        val tag = "dialog_setting_sticker_download"

        if (isLoading) {
            ImageUtils.showProgressDialog(
                manager,
                tag
            )
        } else {
            ImageUtils.dismissProgressDialog(
                manager,
                tag
            )
        }
    }
}
