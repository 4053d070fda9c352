package app.toggle

import android.view.View
import gochat.thai.app.presentation.chatroom.preview_media.DialogMediaPreview

/**
 * The media preview's check box (kind 3: the DialogMediaPreview target): the media on the pager's
 * current page is selected or unselected. A page past the list's end does nothing.
 */
class ToggleClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        val dialog = target as DialogMediaPreview
        val position = dialog.binding.viewPager.currentItem
        val media = dialog.viewModel.mediaAdapter?.items?.getOrNull(position) ?: return
        dialog.toggleSelection(media, position)
    }
}
