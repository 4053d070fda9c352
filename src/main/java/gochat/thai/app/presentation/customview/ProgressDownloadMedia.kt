/*
 * Displays a photo being downloaded and switches between two overlay panels as a Glide load and
 * EventBus events advance: a progress ring with a byte counter, and a retry caption. loadImage
 * uses the local origin file when it exists. Otherwise it requests the remote source with an
 * optional blurred or thumbnail preview, and its listener shows retry on failure or clears both
 * panels on success. While the view is attached, it subscribes to progress and failure events
 * through consumers given this view, and byte counts reach setUpdateProgress, which needs
 * totalBytes set first. Tapping the progress panel cancels through an event keyed by mediaRefKey,
 * and tapping retry reloads the same media.
 */
package gochat.thai.app.presentation.customview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import android.graphics.drawable.Drawable
import app.presentation.callbacks.ProgressDownloadConsumer
import app.presentation.callbacks.ProgressDownloadFailedConsumer
import app.presentation.callbacks.ShowProgressRunnable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import io.reactivex.disposables.CompositeDisposable
import com.snocko.goochat.R
import app.databinding.PhotoViewerBinding
import app.event.EventBus
import app.event.GlideCancelProgressDownload
import app.event.GlideProgressDownload
import app.event.GlideProgressDownloadFailed
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.utils.CircleProgressBar
import java.io.File
import app.storage.UiText
import app.databinding.lnDownloadProgress
import app.databinding.lnRetry

class ProgressDownloadMedia(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    val mainHandler = Handler(Looper.getMainLooper())
    val progressRunnable = ShowProgressRunnable(this)

    val disposables = CompositeDisposable()
    /**
     * Two decimals for both numbers in the counter. String.format uses the default locale, so the
     * decimal separator follows it.
     */
    val progressFormat = "%.2f"
    lateinit var binding: PhotoViewerBinding

    var canRetry: Boolean = true

    @JvmField
    var media: ResultMedia? = null
    /**
     * Must hold the full size before setUpdateProgress runs, since every percentage divides by it.
     * At 0 the result is NaN for 0 bytes read and Infinity otherwise.
     */
    var totalBytes: Float = 0f
    var progress: Float = 0f
    @JvmField
    var isDownloading: Boolean = false

    @JvmField
    var imageClickListener: (() -> Unit)? = null

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_progress_download_media, this, false, null)

        addView(binding.root, MarginLayoutParams.MATCH_PARENT, MarginLayoutParams.MATCH_PARENT)

        // The progress frame cancels the download: retry shows, then the cancel event goes out
        // keyed by mediaRefKey ("" without media).
        binding.leftFrame.setOnClickListener {
            isDownloading = false
            showRetry()
            EventBus.post(GlideCancelProgressDownload(media?.mediaRefKey ?: ""))
        }
        // The retry frame loads the media again.
        binding.rightFrame.setOnClickListener {
            isDownloading = true
            showProgress()
            loadImage(media)
        }
        binding.photoView.setOnClickListener { imageClickListener?.invoke() }

    }

    fun setUpdateProgress(bytesRead: Long) {

        // The local shadows the field, which is assigned through this.progress below. Example:
        // 1536 of 3072 bytes gives 50.0, and the counter reads 1.50 KB / 3.00 KB.
        val progress = 100 * bytesRead.toFloat() / totalBytes

        val (bytesValue, unit) = toSizeUnit(bytesRead.toDouble())
        val (totalValue, totalUnit) = toSizeUnit(totalBytes.toDouble())

        val counterText = "${String.format(progressFormat, bytesValue)} $unit / ${String.format(progressFormat, totalValue)} $totalUnit"

        this.progress = progress
        binding.progressBar.progress = progress
        binding.counterText.text = counterText
    }

    fun resetProgress() {
        // Dropping any pending progressRunnable keeps a delayed progress display from appearing
        // after the panels are hidden.
        mainHandler.removeCallbacks(progressRunnable)

        binding.progressBar.progress = 0f
        binding.lnDownloadProgress.visibility = View.GONE
        binding.lnRetry.visibility = View.GONE
        binding.counterText.text = ""
    }

    fun loadImage(media: ResultMedia?) {
        this.media = media
        val originPath = media?.imageOriginPath
        // A local copy takes priority: the panels are cleared and the file is shown with no
        // preview and no listener.
        if (originPath != null && File(originPath).exists()) {
            // already have
            resetProgress()
            Glide.with(this).load(originPath).diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.photoView)
        } else {
            // The media key is sent as a query parameter, so imageSource "a/b.jpg" and key "k1"
            // give "a/b.jpg?goochat_image_id=k1". A missing source gives an empty prefix.
            val loadUrl = (media?.imageSource ?: "") + "?goochat_image_id=" + media?.mediaRefKey
            val base64Blurred = media?.mediaBase64 ?: ""
            val imageThumbnail = media?.imageThumbnail ?: ""

            val builder = Glide.with(this)
                .load(loadUrl)
                .diskCacheStrategy(DiskCacheStrategy.NONE)

            // The Base64 preview wins over the thumbnail URL; when both are empty, no preview
            // request is made.
            val thumbnailBuilder = when {
                base64Blurred.isEmpty() -> {
                    if (imageThumbnail.isEmpty()) null
                    else Glide.with(this).load(imageThumbnail)
                }
                else -> Glide.with(this).load(Base64.decode(base64Blurred, Base64.DEFAULT))
            }

            if (thumbnailBuilder != null) {
                // A thumbnail is attached only when one of the two sources is non-empty. The
                // Base64 preview comes blurred from the server.
                builder.thumbnail(thumbnailBuilder)
            }

            // A failed load offers the retry panel; a loaded image hides both panels.
            builder.listener(object : RequestListener<Drawable> {
                // Returning false in both callbacks lets Glide still apply the error or loaded
                // drawable to photoView.
                override fun onLoadFailed(
                    e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
                ): Boolean {
                    isDownloading = false
                    showRetry()
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean
                ): Boolean {
                    isDownloading = false
                    resetProgress()
                    return false
                }
            }).into(binding.photoView)
        }
    }

    /**
     * Zeroes both the stored percentage and the ring, then swaps to the retry panel. Its caption
     * comes from UiText, given a tag key and a default string resource.
     */
    fun showRetry() {
        progress = 0f

        val text = UiText.instance.getText(R.string.tag_general_dialog_034, R.string.def_general_dialog_034)
        binding.progressBar.progress = progress
        binding.lnDownloadProgress.visibility = View.GONE
        binding.lnRetry.visibility = View.VISIBLE
        binding.captionText.text = text
    }

    fun showProgress() {
        CircleProgressBar.setColors(binding.progressBar, R.color.transparent, R.color.white)
        binding.progressBar.progress = 0f
        binding.lnDownloadProgress.visibility = View.VISIBLE
        binding.lnRetry.visibility = View.GONE
        binding.counterText.text = ""
    }

    /**
     * Marks the view as non-retriable, shows the retry panel and sends the same cancel event as a
     * tap on the progress frame; no load is started here.
     */
    fun startDownload() {
        canRetry = false
        isDownloading = false
        showRetry()

        EventBus.post(GlideCancelProgressDownload(
            media?.mediaRefKey ?: ""))
    }

    /**
     * canRetry is restored on every attach, and both subscriptions are collected so that detaching
     * ends them.
     */
    override fun onAttachedToWindow() {
        canRetry = true

        val progressEvents = EventBus.observe(GlideProgressDownload::class.java)
        val disposableProgress = progressEvents.subscribe(ProgressDownloadConsumer(this))

        val failedEvents = EventBus.observe(GlideProgressDownloadFailed::class.java)
        val disposableFailed = failedEvents.subscribe(ProgressDownloadFailedConsumer(this))

        disposables.add(disposableProgress)
        disposables.add(disposableFailed)

        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        // clear disposes both subscriptions but keeps the container usable, so the next attach can
        // add new ones. After dispose, later additions would be disposed at once.
        disposables.clear()

        super.onDetachedFromWindow()
    }

    companion object {
        const val DEFAULT_STATE = 0
        const val INITIAL_STATE = 0
        /** A byte count in the largest unit that keeps it at 1 or more, e.g. 1536.0 -> (1.5, "KB"). */
        private fun toSizeUnit(bytes: Double): Pair<Double, String> {
            val units = arrayOf("B", "KB", "MB", "GB", "TB")
            var value = bytes
            var i = 0
            // The index stops at TB, so 2^50 bytes ends as 1024.0 TB instead of running past the
            // array.
            while (value >= 1024 && i < units.size - 1) {
                value /= 1024
                i++
            }
            return value to units[i]
        }

        @JvmStatic
        fun postUpdateProgress(progress: ProgressDownloadMedia, bytesRead: Long) {
            progress.setUpdateProgress(bytesRead)
        }
    }

    fun setImageClick(onImageClick: () -> Unit) {
        imageClickListener = onImageClick
    }
}
