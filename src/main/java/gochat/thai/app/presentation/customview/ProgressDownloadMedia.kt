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
import app.presentation.callbacks.MediaImageLoadListener
import app.presentation.callbacks.MediaRunnable
import app.presentation.callbacks.ProgressDownloadConsumer
import app.presentation.callbacks.ProgressDownloadFailedConsumer
import callbacks.ProgressMediaClickListener
import app.chat.file.SettingsClickListener
import com.bumptech.glide.b_2
import com.snocko.goochat.R
import app.databinding.PhotoViewerBinding
import app.event.EventBus
import app.event.GlideCancelProgressDownload
import app.event.GlideProgressDownload
import app.event.GlideProgressDownloadFailed
import g9.h_2
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.utils.CircleProgressBar
import java.io.File
import app.chat.listeners2.ProfileClickListener
import r8.l_2
import storage.UiText
import util.bytesToUnitValue
import util.getSizeUnit
import y8.o_2

/**
 * Shows one media image, with a progress ring while downloading and a retry panel afterwards.
 */
class ProgressDownloadMedia(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Created once so that removeCallbacks in resetProgress matches this same instance.
     */
    val progressRunnable = MediaRunnable(0, this)

    val disposables = mv.a_2()
    /**
     * Two decimals in the default locale, so 1.5 becomes "1.50" or "1,50".
     */
    val progressFormat = "%.2f"
    lateinit var binding: PhotoViewerBinding

    var canRetry: Boolean = true

    var media: ResultMedia? = null
    /**
     * Must be above zero before progress updates arrive. Float division by 0 yields Infinity or
     * NaN rather than throwing.
     */
    var totalBytes: Float = 0f
    var progress: Float = 0f
    var isDownloading: Boolean = false

    var imageClickListener: (() -> Unit)? = null

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_progress_download_media, this, false, null)

        addView(binding.root, MarginLayoutParams.MATCH_PARENT, MarginLayoutParams.MATCH_PARENT)

        binding.leftFrame.setOnClickListener(ProfileClickListener(2, this))
        binding.rightFrame.setOnClickListener(ProgressMediaClickListener(this, 0))
        binding.photoView.setOnClickListener(SettingsClickListener(2, this))

    }

    private fun setUpdateProgress(bytesRead: Long) {

        // Percent from 0 to 100. For example, 512000 of 1024000 bytes gives 50.0.
        val progress = 100 * bytesRead.toFloat() / totalBytes

        val bytesValue = bytesToUnitValue(bytesRead.toFloat().toDouble())
        val unit = getSizeUnit(bytesRead.toFloat().toDouble())

        val totalValue = bytesToUnitValue(totalBytes.toDouble())
        val totalUnit = getSizeUnit(totalBytes.toDouble())

        // Read and total sizes are each scaled to their own unit, so the two units can differ.
        val counterText = "${String.format(progressFormat, bytesValue)} $unit / ${String.format(progressFormat, totalValue)} $totalUnit"

        // The local progress shadows the field, hence this.
        this.progress = progress
        binding.customProgressBar.setProgress(progress)
        binding.counterText.text = counterText
    }

    fun resetProgress() {
        mainHandler.removeCallbacks(progressRunnable)

        binding.customProgressBar.setProgress(0f)
        binding.lnDownloadProgress.visibility = View.GONE
        binding.lnRetry.visibility = View.GONE
        binding.counterText.text = ""
    }

    fun loadImage(media: ResultMedia?) {
        // A local original file skips the network and hides both the progress and retry panels.
        if(media?.mediaOriginPath != null && File(media.mediaOriginPath!!).exists()) {
            // already have
            resetProgress()
            b_2.e(this).e(media.mediaOriginPath ?: "").g(o_2.b).j().f(l_2.c).H(binding.photoView)
        } else {
            val loadUrl = (media?.imageSource ?: "") + "?goochat_image_id=" + media?.mediaRefKey
            val base64Blurred = media?.mediaBase64 ?: ""
            val imageThumbnail = media?.imageThumbnail ?: ""

            val builder = b_2.e(this)
                .e(loadUrl)
                .g(o_2.b)
                .j()

            // Placeholder priority: embedded Base64 preview first, then the thumbnail URL, else
            // none.
            val thumbnailBuilder = when {
                base64Blurred.isEmpty() -> {
                    if (imageThumbnail.isEmpty()) null
                    else b_2.e(this).e(imageThumbnail)
                }
                else -> b_2.e(this).f(Base64.decode(base64Blurred, Base64.DEFAULT))
            }

            if (thumbnailBuilder != null) {
                val transformedThumbnail = thumbnailBuilder.f(l_2.c)
                transformedThumbnail.D(
                    h_2().z(yw.b_2(40, 3), true)
                )
                // A thumbnail is attached only when one of the two sources is non-empty.
                builder.L(thumbnailBuilder)
            }

            builder.f(l_2.c).J(MediaImageLoadListener(this)).H(
                binding.photoView
            )
        }
    }

    /**
     * Zeroes the progress value and swaps the progress panel for the retry panel.
     */
    fun showRetry() {
        progress = 0f

        val text = UiText.instance.getText(R.string.tag_general_dialog_034, R.string.def_general_dialog_034)
        binding.customProgressBar.setProgress(progress)
        binding.lnDownloadProgress.visibility = View.GONE
        binding.lnRetry.visibility = View.VISIBLE
        binding.captionText.text = text
    }

    fun showProgress() {
        CircleProgressBar.setColors(binding.customProgressBar, R.color.transparent, R.color.white, 4)
        binding.customProgressBar.setProgress(0f)
        binding.lnDownloadProgress.visibility = View.VISIBLE
        binding.lnRetry.visibility = View.GONE
        binding.counterText.text = ""
    }

    /**
     * Switches to the retry state and posts a cancel event keyed by mediaRefKey, which is empty
     * when media is null.
     */
    fun startDownload() {
        canRetry = false
        isDownloading = false
        showRetry()

        EventBus.post(GlideCancelProgressDownload(
            media?.mediaRefKey ?: ""))
    }

    /**
     * Runs on every attach, so retry is re-enabled and both subscriptions are created again. Each
     * is added to disposables so onDetachedFromWindow can reach them.
     */
    override fun onAttachedToWindow() {
        canRetry = true

        val progressEvents = EventBus.observe(GlideProgressDownload::class.java)
        val disposableProgress = rv.c_2(ProgressDownloadConsumer(this), pv.a_2.d)
        progressEvents.d(disposableProgress)

        val failedEvents = EventBus.observe(GlideProgressDownloadFailed::class.java)
        val disposableFailed = rv.c_2(ProgressDownloadFailedConsumer(this), pv.a_2.d)
        failedEvents.d(disposableFailed)

        disposables.b(disposableProgress)
        disposables.b(disposableFailed)

        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        disposables.d()

        super.onDetachedFromWindow()
    }

    companion object {
        @JvmStatic
        fun postUpdateProgress(progress: ProgressDownloadMedia, bytesRead: Long) {
            progress.setUpdateProgress(bytesRead)
        }
    }

    fun setImageClick(onImageClick: () -> Unit) {
        imageClickListener = onImageClick
    }
}
