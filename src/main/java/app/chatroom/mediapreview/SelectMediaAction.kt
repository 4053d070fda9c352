/*
 * Moves the preview to a chosen media item. It finds the item's index by id in the adapter's
 * items. If that index is valid, it stores it as currentPosition, refreshes the check button and
 * jumps the pager there without animation.
 */
package app.chatroom.mediapreview

import app.callback.isValidIndex
import app.chat.Media
import gochat.thai.app.presentation.chatroom.preview_media.DialogMediaPreview

class SelectMediaAction(val preview: DialogMediaPreview) : (Media) -> Unit {
    override fun invoke(media: Media) {
        // indexOfFirst gives -1 when no id matches; null here means there is no adapter or no item
        // list.
        val eligibleMediaIndex =
            preview.viewModel.mediaAdapter?.items?.indexOfFirst { item ->
                item.id == media.id
            }

        if (eligibleMediaIndex != null) {
            val current = eligibleMediaIndex
            with(preview.viewModel) {
                mediaAdapter?.let {
                    it.items?.let { list ->
                        if (isValidIndex(current, list)) {
                            // Set current position
                            currentPosition = eligibleMediaIndex
                            // Set Button Check State
                            preview.updateCheckState(preview.viewModel.currentPosition)
                            // Navigate to selected item
                            preview.binding.viewPager.setCurrentItem(
                                current, false
                            )
                        }
                    }
                }
            }
        }
    }
}
