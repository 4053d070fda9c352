/*
 * Follows an isLoading flag. When true, it shows the dialog's progress indicator and starts its
 * rotation animator; when false, it ends the animator and sets the indicator to GONE. A missing
 * binding or animator makes those steps no-ops.
 */
package app.sticker.details

import android.view.View
import gochat.thai.app.presentation.dialog.dialog_sticker.StickerDetailsDialog

class StickerDetailsVisibilityCallback(
    private val dialog: StickerDetailsDialog
) : Function1<Boolean, Unit> {

    override fun invoke(isLoading: Boolean) {
        if (isLoading) {
            // Start loading animation
            dialog.setLoadingState(false)
            dialog.binding?.progressIndicator?.visibility = View.VISIBLE
            dialog.rotationAnimator?.start()
        } else {
            // Stop loading animation
            dialog.rotationAnimator?.end()
            dialog.binding?.progressIndicator?.visibility = View.GONE
        }
    }
}
