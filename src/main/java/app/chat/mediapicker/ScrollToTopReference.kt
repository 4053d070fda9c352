/*
 * On each Unit signal, scrolls the sheet's recyclerView to position 0; nothing happens when
 * binding is null.
 */
package app.chat.mediapicker

import gochat.thai.app.presentation.chat.media_picker.MediaPickerBottomSheet

internal class ScrollToTopReference(
    private val bottomSheet: MediaPickerBottomSheet
) : Function1<Unit, Unit> {
    override fun invoke(nothing: Unit) {
        bottomSheet.binding?.recyclerView?.scrollToPosition(0)
    }
}
