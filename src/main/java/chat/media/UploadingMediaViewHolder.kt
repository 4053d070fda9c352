/*
 * Shows a chat media item while it uploads, acting both as a BaseMediaViewHolder for
 * ChatMediaItemBinding and as the upload progress callback. Progress updates move
 * customProgressBar. Finishing hides the cancel frame, swaps onMediaUploaded for a no-op and
 * disposes the subscription held in uploadDisposable. It reports itself forwardable, deletable,
 * reply-enabled and of type ItemType.IMAGE.
 */
package chat.media

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.chat.messages.MessageContentItem
import app.databinding.ChatMediaItemBinding
import chat.media2.BaseMediaViewHolder
import chat.media2.BaseMediaViewHolder.ItemType
import chat.media2.BaseMediaViewHolder.MediaViewInfo
import chat.media2.BaseMediaViewHolder.UploadProgressInfo
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.utils.ProgressRequestBody
import io.reactivex.disposables.Disposable

class UploadingMediaViewHolder(@JvmField val binding: ChatMediaItemBinding) : BaseMediaViewHolder<MessageContentItem>(binding.root), ProgressRequestBody.UploadCallbacks {

    override fun isForwardable(): Boolean {
        return isForwardable
    }

    override fun isDeletable(): Boolean {
        return isDeletable
    }

    override fun getContentView(): View = binding.mediaTimeLayout

    override fun isReplyEnabled(): Boolean {
        return isReplyEnabled
    }

    override fun getSelfDestructTimeView(): ViewGroup {
        return binding.selfDestructTimeView
    }

    override fun getTimeView(): TextView {
        return binding.tvTime
    }

    /**
     * The !! operators require playButton and lastItemGradient to exist in the inflated layout, or
     * this throws NullPointerException; a new info object is built on each call.
     */
    override fun getMediaViewInfo(): MediaViewInfo? {
        return MediaViewInfo(
                mediaImage = binding.playButton!!,
                playerImage = binding.checkerImage,
                overlay = binding.lastItemGradient!!
        )
    }

    override fun onUploadError() {
    }

    /**
     * After this, invoking onMediaUploaded does nothing because NoOpMediaLambda ignores its media;
     * dispose comes last and is skipped when no subscription was stored.
     */
    override fun onUploadFinish() {
        binding.frmCancelUpload.visibility = View.GONE
        onMediaUploaded = NoOpMediaLambda

        uploadDisposable?.dispose()
    }

    override fun onUploadProgressUpdate(progress: Int, finished: Boolean) {
        // Progress is copied unchanged as a Float, so 42 becomes 42.0; the finished flag is
        // ignored here, and completion is handled only by onUploadFinish.
        binding.customProgressBar.progress = progress.toFloat()
    }

    override fun getUploadProgressInfo(): UploadProgressInfo? {
        return UploadProgressInfo(
                binding.frmCancelUpload,
                null,
                binding.customProgressBar
        )
    }

    override fun getMainContainer(): ViewGroup {
        return binding.cardView
    }

    override fun getUnsentView(): ViewGroup {
        return binding.unsentView
    }

    override fun getViewType(): ItemType {
        return viewType
    }

    override fun getUnsentContainer(): ViewGroup {
        return binding.unsentContainerView
    }

    /**
     * Subscription disposed once the upload finishes
     */
    var uploadDisposable: Disposable? = null

    var onMediaUploaded: ((ResultMedia) -> Unit)? = null

    private val isForwardable: Boolean = true

    private val isDeletable: Boolean = true

    private val isReplyEnabled: Boolean = true

    internal object NoOpMediaLambda : (ResultMedia) -> Unit {
        override fun invoke(media: ResultMedia) { }
    }

    private val viewType: ItemType = ItemType.IMAGE

    companion object {
        const val DEFAULT_ID = 0
    }
}
