/*
 * Shows a media message while its upload runs and takes upload progress through
 * ProgressRequestBody.UploadCallbacks. Progress calls, whether from the request body or from
 * UploadProgressListener, move the custom progress bar. onUploadFinish hides the cancel control
 * and stops uploadJob. The other accessors give BaseMediaViewHolder the matching views from
 * CardProgressBinding.
 */
package app.chat.click

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.chat.messages.MessageContentItem
import app.chatroom.adapter.ivImage
import app.databinding.CardProgressBinding
import chat.media2.BaseMediaViewHolder
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.utils.ProgressRequestBody
import io.reactivex.disposables.Disposable

class UploadingMediaViewHolder(@JvmField val binding: CardProgressBinding) :
    BaseMediaViewHolder<MessageContentItem>(binding.root), ProgressRequestBody.UploadCallbacks {
    /**
     * Disposed, if set, when onUploadFinish runs.
     */
    var uploadJob: Disposable? = null
    /**
     * Replaced with a no-op by onUploadFinish, so a callback stored here does not outlive a
     * finished upload.
     */
    var onUploadComplete: ((ResultMedia) -> Unit)? = null
    override fun getItemType(): BaseMediaViewHolder.ItemType = BaseMediaViewHolder.ItemType.VIDEO

    override fun showsMenu(): Boolean = true
    override fun canEdit(): Boolean = true
    override fun canReply(): Boolean = true

    override fun getProgressViews(): BaseMediaViewHolder.ProgressViews = binding.run {
            BaseMediaViewHolder.ProgressViews(frmCancelUpload, extraFrame, customProgressBar)
        }

    /**
     * Both !! operators throw if rightIcon or actionLayout is null in the binding.
     */
    override fun getActionViews(): BaseMediaViewHolder.ActionViews = binding.run { BaseMediaViewHolder.ActionViews(rightIcon!!, actionLayout!!, bodyLayout, titleText) }

    override fun getBodyContainer(): ViewGroup = binding.extraLayout

    override fun getMenuContainer(): ViewGroup = binding.cardView

    override fun getTimeView(): TextView = binding.messageText

    override fun getBubbleView(): View = binding.footerLayout

    override fun getUnsentContainerView(): ViewGroup = binding.unsentContainerView

    override fun getUnsentView(): ViewGroup? = binding.unsentView
    override fun getMediaViewInfo(): BaseMediaViewHolder.MediaViewInfo = BaseMediaViewHolder.MediaViewInfo(binding.ivImage)

    override fun onUploadProgressUpdate(progress: Int, complete: Boolean) {
        // The complete flag is not read. Only the percentage reaches the bar, converted to Float,
        // so 42 becomes 42.0f.
        binding.customProgressBar.progress = progress.toFloat()
    }

    override fun onUploadError() {
    }

    /**
     * Hides the cancel control, replaces the completion callback with a no-op, and passes any
     * uploadJob to dispose.
     */
    override fun onUploadFinish() {
        binding.frmCancelUpload.visibility = View.GONE
        onUploadComplete = {}
        uploadJob?.dispose()
    }

    companion object {
        val DEFAULT_VIEW_TYPE = 0
    }
}
