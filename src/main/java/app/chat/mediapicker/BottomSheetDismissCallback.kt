/*
 * Zero-argument callback that forwards to the sheet's onDismiss handler, doing nothing when none
 * is set.
 */
package app.chat.mediapicker

import gochat.thai.app.presentation.chat.media_picker.MediaPickerBottomSheet

internal class BottomSheetDismissCallback(
    private val bottomSheet: MediaPickerBottomSheet
) : Function0<Unit> {
    override fun invoke() {
        bottomSheet.onDismiss?.invoke()
    }
}
