/*
 * Binds one video attachment cell in a RecyclerView and tracks its upload progress. Each bind
 * resets the frames and sets the duration text. It shows the upload frame only for a pending, not
 * yet uploaded item and the video gradient otherwise. It subscribes to MediaUpdateEvent through a
 * VideoUploadCallback for that media, and the callback drives onUploadProgressUpdate and
 * onUploadFinish. The play icon is bound with a ViewExpiredCallback, so the helper can flag the
 * media as expired.
 */
package app.ui.media

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import enums.MessageStatus
import com.snocko.goochat.R
import app.ui.MAX_CONCURRENT_DOWNLOADS
import app.databinding.MediaUploadBinding
import app.event.EventBus
import app.event.MediaUpdateEvent
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.utils.ProgressRequestBody
import app.chatroom.adapter.isCanSelect
import app.upload.isUploadComplete
import util.bindMediaPlayIcon
import app.callback.ImageUtils.loadMediaBlurred
import app.callback.ImageUtils.setVisibleOrGone
import app.databinding.uploadFrame
import app.databinding.checkerLayout
import app.databinding.cancelUploadFrame
import app.databinding.contentFrame
import app.databinding.gradientView
import app.databinding.imageView
import app.databinding.localImageView
import app.databinding.mediaTimeTextView
import app.databinding.statusImage
import app.databinding.statusLayout
import app.databinding.timeTextView
import app.databinding.videoGradientLayout
import app.databinding.btnChecker

class VideoMediaViewHolder(val binding: MediaUploadBinding) :
    RecyclerView.ViewHolder(
        binding.root
    ), ProgressRequestBody.UploadCallbacks {
        private var disposable: io.reactivex.disposables.Disposable? = null
        var onMediaBound: ((ResultMedia) -> Unit)? = null
        var onMediaClick: ((ResultMedia) -> Unit)? = null

        @SuppressLint("SetTextI18n")
        fun bind(position: Int, mode: Int, media: ResultMedia, messageStatus: MessageStatus) {
            // The checker layout is hidden while the message is PENDING or FAIL and shown in every
            // other state.
            var isShowTimeView = true
            if (messageStatus == MessageStatus.PENDING || messageStatus == MessageStatus.FAIL) {
                isShowTimeView = false
            }

            binding.uploadFrame.visibility = View.GONE
            binding.videoGradientLayout.visibility = View.GONE

            binding.mediaTimeTextView.text = media.durationTimeStr

            setVisibleOrGone(binding.checkerLayout, isShowTimeView)

            // Only a PENDING media with no id and an unfinished upload shows the upload frame with
            // its progress; otherwise the video gradient is shown instead.
            if (messageStatus == MessageStatus.PENDING) {
                if (media.id.isNullOrEmpty() && !media.isUploadFinished) {
                    binding.uploadFrame.visibility = View.VISIBLE
                    binding.customProgressBar.progress = media.percentUpload.toFloat()
                } else {
                    binding.uploadFrame.visibility = View.GONE
                    binding.videoGradientLayout.visibility = View.VISIBLE
                }
            } else {
                binding.uploadFrame.visibility = View.GONE
                binding.videoGradientLayout.visibility = View.VISIBLE
            }

            // Drop the previous bind's subscription so events for an earlier media no longer reach
            // this reused holder.
            disposable?.dispose()
            val observable = EventBus.observe(MediaUpdateEvent::class.java)
            val observer = observable.subscribe(VideoUploadCallback<MediaUpdateEvent>(media, this), io.reactivex.internal.functions.Functions.ON_ERROR_MISSING)
            disposable = observer

            // When callbackProgress is null, the holder registers itself as the media's
            // callbacksUpload.
            if (media.callbackProgress == null) {
                media.callbacksUpload = this
            }
            binding.contentFrame.visibility = View.GONE
            binding.gradientView.visibility = View.GONE
            binding.statusLayout.visibility = View.GONE

            loadMediaBlurred(binding.statusImage, media)
            // Modes 1, 4 and 5 leave btnChecker and the checkbox image untouched.
            if (mode != 1 && mode != 4 && mode != 5) {
                binding.btnChecker.visibility = if (media.isCanUseMedia) View.VISIBLE else View.GONE
                val checkerDrawable =
                    if (media.isSelected) R.drawable.ic_checkbox_selected
                    else R.drawable.ic_checkbox
                binding.localImageView.setImageResource(checkerDrawable)
            }

            // ViewExpiredCallback sets isViewExp on the media when it is invoked with true.
            bindMediaPlayIcon(binding.imageView, media, ViewExpiredCallback(media), true)
            binding.statusImage.setOnClickListener {
                onMediaClick?.invoke(media)
            }

            onMediaBound?.invoke(media)
        }

        override fun onUploadError() {
        }

        /**
         * Once this runs, no further upload events reach the holder until the next bind subscribes
         * again.
         */
        override fun onUploadFinish() {
            binding.uploadFrame.visibility = View.GONE
            // Replace the bound callback with a no-op and stop listening for upload events
            onMediaBound = {}
            disposable?.dispose()
        }

        override fun onUploadProgressUpdate(percentage: Int, isCancelable: Boolean) {
            binding.customProgressBar.progress = percentage.toFloat()
        }

        /**
         * Shows a "+N" overlay on the last cell when i exceeds MAX_CONCURRENT_DOWNLOADS, with N
         * being i minus three; for i = 9 on the last cell the text is "+6".
         */
        fun showMoreCount(i: Int, itemCount: Int, mId: Int) {
            if (i > MAX_CONCURRENT_DOWNLOADS && mId == itemCount - 1) {
                binding.cancelUploadFrame.visibility = View.VISIBLE
                binding.cancelUploadFrame.alpha = 0.8f
                binding.timeTextView.text = "+" + (i - 3).toString()
            }
        }

}
