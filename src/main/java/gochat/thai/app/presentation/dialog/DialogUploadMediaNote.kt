/*
 * Shows the progress of a note's media upload. bindListeners subscribes an UploadMediaNoteConsumer
 * to NoteUploadProgress events from EventBus, keeps that observer in uploadDisposable, sets the
 * subtitle to 0/0 and starts a poller that the main handler re-runs every 500 ms. The
 * ProgressRequestBody upload callbacks then drive the bar: each progress update sets its
 * percentage, and both finish (which first sets 100) and error remove the poller and dispose the
 * subscription. onDestroyView removes the poller as well.
 */
package gochat.thai.app.presentation.dialog

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import app.ui.click.ProfileClickListener2
import com.snocko.goochat.R
import app.databinding.ProgressBinding
import app.chat.dialog.UploadMediaNoteConsumer
import app.event.EventBus
import app.event.NoteUploadProgress
import app.callback.ImageUtils.applyPreferenceToAll
import app.callback.createTextClickHandler
import gochat.thai.app.presentation.dialog.base.BaseDialogFragment
import gochat.thai.app.utils.ProgressRequestBody
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import app.databinding.tvDot

class DialogUploadMediaNote : BaseDialogFragment<ProgressBinding>(), ProgressRequestBody.UploadCallbacks {
    /**
     * The LambdaObserver is both the subscriber and its own Disposable, so disposing it in
     * onUploadFinish or onUploadError stops further NoteUploadProgress events from reaching the
     * consumer.
     */
    private var uploadDisposable: LambdaObserver<NoteUploadProgress>? = null
    private var progressPoller: Runnable? = null
    /**
     * Bound to the main looper, so every posted run of the poller happens on the UI thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    @JvmField
    var onCancelCallback: (() -> Unit)? = null

    override fun getLayoutResId(): Int { return R.layout.dialog_upload_media_note  }

    override fun initViews() {
        binding.linearRoot.setOnClickListener(ProfileClickListener2(1, this))
    }

    override fun bindListeners() {
        val subscriber = LambdaObserver<NoteUploadProgress>(UploadMediaNoteConsumer(this), Functions.emptyConsumer(), Functions.EMPTY_ACTION, Functions.emptyConsumer())
        EventBus.observe(NoteUploadProgress::class.java).subscribe(subscriber)
        uploadDisposable = subscriber
        // The counter text starts at 0/0 before any progress event arrives.
        updateProgressText(0, 0)
        schedulePollProgress()
        val root = binding.root
        if (root is ViewGroup) {
            applyPreferenceToAll(root)
        }
    }

    override fun onUploadError() {
        progressPoller?.let { mainHandler.removeCallbacks(it) }
        uploadDisposable?.dispose()
    }

    override fun onDestroyView() {
        progressPoller?.let { mainHandler.removeCallbacks(it) }
        super.onDestroyView()
    }

    override fun onUploadFinish() {
        binding.progressBar.setProgress(100)
        progressPoller?.let { mainHandler.removeCallbacks(it) }
        uploadDisposable?.dispose()
    }

    override fun onUploadProgressUpdate(percentage: Int, isFinished: Boolean) {
        // The bar takes the reported percentage as is; isFinished is not read here.
        binding.progressBar.setProgress(percentage)
    }

    @SuppressLint("SetTextI18n")
    fun updateProgressText(completed: Int, total: Int) {
        binding.subtitleText.text = "$completed/$total"
    }

    private fun schedulePollProgress() {
        // The poller is created once and reused. Its block calls this method again, so each run
        // re-posts itself 500 ms later until onUploadFinish removes it.
        // onUploadError and onDestroyView remove it too.
        if (progressPoller == null) {
            progressPoller = binding.tvDot.createTextClickHandler {
                schedulePollProgress()
            }
        }
        progressPoller?.let { mainHandler.postDelayed(it, 500L) }
    }

    companion object {
        const val INITIAL_PROGRESS = 0
    }
}
