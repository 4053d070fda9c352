/*
 * Binds one image attachment cell in a RecyclerView and tracks its upload progress. Each bind
 * first resets visibility, then shows the progress frame only for a pending, not yet uploaded
 * item. It then subscribes to MediaUpdateEvent through an ImageUploadCallback tied to that media,
 * and that callback drives onUploadProgressUpdate and onUploadFinish. The subscription is kept in
 * disposable and replaced on every bind.
 */
package app.ui.media

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import enums.MessageStatus
import com.snocko.goochat.R
import app.ui.MAX_CONCURRENT_DOWNLOADS
import app.databinding.ProgressMessageBinding
import app.event.EventBus
import app.event.MediaUpdateEvent
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.utils.ProgressRequestBody
import app.chatroom.adapter.isCanSelect
import app.upload.isUploadComplete
import app.callback.ImageUtils.loadMediaBlurred
import app.databinding.contentFrame
import app.databinding.bottomContainer
import app.databinding.avatarImage
import app.databinding.bottomFrame
import app.databinding.checkerImage
import app.databinding.footerLayout
import app.databinding.overlayContainer
import app.databinding.timeText

class ImageMediaViewHolder(
    val binding: ProgressMessageBinding
) : RecyclerView.ViewHolder(binding.root), ProgressRequestBody.UploadCallbacks {
    /**
     * Holds the event-bus subscription of the current bind so it can be disposed on rebind or when
     * the upload finishes.
     */
    private var disposable: io.reactivex.disposables.Disposable? = null
    var onMediaBound: ((ResultMedia) -> Unit)? = null
    var onMediaClick: ((ResultMedia) -> Unit)? = null

    @SuppressLint("SetTextI18n")
    fun bind(mode: Int, position: Int, media: ResultMedia, messageStatus: MessageStatus) {
        binding.root.visibility = View.VISIBLE
        binding.contentFrame.visibility = View.GONE
        binding.bottomFrame.visibility = View.GONE

        // The progress ring shows only for a PENDING message whose media has no id yet and whose
        // upload is not finished; every other case keeps the frame hidden.
        if (messageStatus == MessageStatus.PENDING) {
            if (media.id.isNullOrEmpty() && !media.isUploadFinished) {
                binding.contentFrame.visibility = View.VISIBLE
                binding.circleByte.progress = media.percentUpload.toFloat()
            } else {
                binding.contentFrame.visibility = View.GONE
            }
        } else {
            binding.contentFrame.visibility = View.GONE
        }
        // Disposing first matters because holders are reused: an old subscription for a previous
        // media would otherwise keep moving this holder's progress ring.
        disposable?.dispose()
        val observable = EventBus.observe(MediaUpdateEvent::class.java)
        val observer = observable.subscribe(ImageUploadCallback<MediaUpdateEvent>(media, this), io.reactivex.internal.functions.Functions.ON_ERROR_MISSING)
        disposable = observer
        // When callbackProgress is null, the holder registers itself as the media's
        // callbacksUpload.
        if (media.callbackProgress == null) {
            media.callbacksUpload = this
        }

        binding.overlayContainer.visibility = View.GONE
        binding.divider.visibility = View.GONE
        binding.footerLayout.visibility = View.GONE

        loadMediaBlurred(binding.iconImage, media)
        // Modes 1, 4 and 5 leave the selection checkbox untouched.
        if (mode != 1 && mode != 4 && mode != 5) {
            binding.bottomContainer.visibility = if (media.isCanUseMedia) View.VISIBLE else View.GONE
            val checkerDrawable =
                if (media.isSelected) R.drawable.ic_checkbox_selected
                else R.drawable.ic_checkbox
            binding.checkerImage.setImageResource(checkerDrawable)
        }


        binding.avatarImage.setOnClickListener { onMediaClick?.invoke(media) }
        onMediaBound?.invoke(media)
    }


    override fun onUploadError() {
    }

    override fun onUploadFinish() {
        binding.contentFrame.visibility = View.GONE
        // Replace the bound callback with a no-op and stop listening for upload events
        onMediaBound = {}
        disposable?.dispose()
    }

    override fun onUploadProgressUpdate(percentage: Int, isCancelable: Boolean) {
        binding.circleByte.progress = percentage.toFloat()
    }

    /**
     * Shows a "+N" overlay on the last cell when i exceeds MAX_CONCURRENT_DOWNLOADS, with N being
     * i minus three; for example, i = 7 on the last cell gives "+4".
     */
    fun showMoreCount(i: Int, itemCount: Int, mId: Int) {
        if (i > MAX_CONCURRENT_DOWNLOADS && mId == itemCount - 1) {
            binding.bottomFrame.visibility = View.VISIBLE
            binding.bottomFrame.alpha = 0.8f
            binding.timeText.text = "+" + (i - 3).toString()
        }
    }

}
