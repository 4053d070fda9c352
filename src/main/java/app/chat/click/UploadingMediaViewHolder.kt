package app.chat.click

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.chat.messages.MessageContentItem
import app.databinding.CardProgressBinding
import chat.media2.BaseMediaViewHolder
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.utils.ProgressRequestBody
import ov.a_2
import rv.c_2

class UploadingMediaViewHolder(val binding: CardProgressBinding) :
    BaseMediaViewHolder<MessageContentItem>(binding.root), ProgressRequestBody.UploadCallbacks {
    var uploadJob: c_2? = null
    var onUploadComplete: ((ResultMedia) -> Unit)? = null
    override val itemType: BaseMediaViewHolder.ItemType
        get() = BaseMediaViewHolder.ItemType.VIDEO

    override val showsMenu: Boolean
        get() = true
    override val canEdit: Boolean
        get() = true
    override val canReply: Boolean
        get() = true

    override val progressViews: BaseMediaViewHolder.ProgressViews
        get() = binding.run {
            // Cancel frame, extra frame and progress bar, in the order ProgressViews takes them.
            BaseMediaViewHolder.ProgressViews(frmCancelUpload, extraFrame, customProgressBar)
        }

    override val actionViews: BaseMediaViewHolder.ActionViews
        get() = binding.run { BaseMediaViewHolder.ActionViews(rightIcon!!, actionLayout!!, bodyLayout, titleText) }

    override val bodyContainer: ViewGroup
        get() = binding.extraLayout

    override val menuContainer: ViewGroup
        get() = binding.cardView

    override val timeView: TextView
        get() = binding.messageText

    override val bubbleView: View
        get() = binding.footerLayout

    override val unsentContainerView: ViewGroup
        get() = binding.unsentContainerView

    override val unsentView: ViewGroup?
        get() = binding.unsentView

    /**
     * The complete flag is ignored; only the bar's position is updated.
     */
    override fun onUploadProgressUpdate(progress: Int, complete: Boolean) {
        binding.customProgressBar.progress = progress
    }

    override fun onUploadError() {
    }

    /**
     * Hides the cancel control, replaces the completion callback with a no-op, and passes any
     * uploadJob to a_2.k.
     */
    override fun onUploadFinish() {
        binding.frmCancelUpload.visibility = View.GONE
        onUploadComplete = {}
        uploadJob?.let { a_2.k(it) }
    }

    companion object {
        val DEFAULT_VIEW_TYPE = 0
    }
}
