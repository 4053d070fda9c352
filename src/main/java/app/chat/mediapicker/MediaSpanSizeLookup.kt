/*
 * Makes items of view type 1 span the whole grid row. All other items take one span, as does every
 * position while no media adapter exists.
 */
package app.chat.mediapicker

import androidx.recyclerview.widget.GridLayoutManager
import gochat.thai.app.presentation.chat.media_picker.MediaPickerBottomSheet

class MediaSpanSizeLookup(private val sheet: MediaPickerBottomSheet) :
    GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        sheet.run {
            return viewModel.mediaAdapter?.let {
                if (it.getItemViewType(position) == 1) {
                    spanCount
                } else 1
            } ?: 1
        }
    }
}
