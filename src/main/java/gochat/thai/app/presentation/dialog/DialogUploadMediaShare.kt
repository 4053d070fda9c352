/*
 * Shows a circular progress dialog for sharing media. bindListeners subscribes two consumers to
 * EventBus, one for MessageShareProgress and one for UploadShareMediaProgress, collects both
 * observers in one CompositeDisposable, shows an underlined close text and makes the dialog
 * non-cancelable. The ProgressRequestBody callbacks feed the bar. A progress update sets its
 * value, a finish posts an ActionRunnable to the main thread, and an error disposes the
 * subscriptions, shows a non-cancelable alert and cancels the WorkManager task under referenceKey.
 * UploadMediaShareFactory builds the dialog together with its argument Bundle.
 */
package gochat.thai.app.presentation.dialog

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.style.UnderlineSpan
import app.ui.click.SettingsClickListener
import com.snocko.goochat.R
import app.databinding.CircleProgressBinding
import app.chat.dialog.DialogShareDismissListener
import app.chat.dialog.UploadMediaShareFinishConsumer
import app.chat.dialog.UploadMediaShareProgressConsumer
import app.event.EventBus
import app.event.MessageShareProgress
import app.event.UploadShareMediaProgress
import app.callback.ImageUtils.showAlertMessageWithCallback
import gochat.thai.app.presentation.dialog.base.BaseDialogFragment
import gochat.thai.app.utils.CircleProgressBar
import gochat.thai.app.utils.ProgressRequestBody
import runnables.ActionRunnable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import app.storage.UiText
import work.WorkManagerHelper

class DialogUploadMediaShare : BaseDialogFragment<CircleProgressBinding>(), ProgressRequestBody.UploadCallbacks {
    companion object {
        const val DEFAULT_TASK_COUNT = 0
    }

    var taskCount: Int = 0
    /**
     * Key of the background task that onUploadError cancels, read from key_reference in
     * onArguments.
     */
    private var referenceKey: String? = null
    var onCloseCallback: (() -> Unit)? = null
    @JvmField
    var onRetryCallback: (() -> Unit)? = null
    /**
     * Holds both EventBus observers so that a single call stops both of them.
     */
    private val disposables = CompositeDisposable()
    /**
     * Main-looper handler; onUploadFinish posts through it so the finish step runs on the UI
     * thread whatever thread reports the finish.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    override fun getLayoutResId(): Int { return R.layout.dialog_upload_media_share }

    override fun onArguments(args: Bundle) {
        referenceKey = args.getString("key_reference")
        args.getBoolean("is_media")
        args.getString("key_task_id")
        taskCount = args.getInt("key_task_count")
        args.getBoolean("key_download_share_media")

        super.onArguments(args)
    }

    override fun initViews() { binding.percentText.setOnClickListener(SettingsClickListener(2, this)) }

    override fun bindListeners() {
        val finishSubscriber = LambdaObserver<MessageShareProgress>(
            UploadMediaShareFinishConsumer(this),
            Functions.emptyConsumer(), Functions.EMPTY_ACTION, Functions.emptyConsumer()
        )
        EventBus.observe(MessageShareProgress::class.java).subscribe(finishSubscriber)

        val progressSubscriber = LambdaObserver<UploadShareMediaProgress>(
            UploadMediaShareProgressConsumer(this),
            Functions.emptyConsumer(), Functions.EMPTY_ACTION, Functions.emptyConsumer()
        )
        EventBus.observe(UploadShareMediaProgress::class.java).subscribe(progressSubscriber)

        disposables.add(progressSubscriber)
        disposables.add(finishSubscriber)

        // The text is looked up by tag with a fallback resource, and the underline span covers the
        // whole string, from index 0 to its length.
        val closeText = UiText.instance.getString(R.string.tag_share_in_out_006, R.string.def_share_in_out_006)
        binding.percentText.text = SpannableString(closeText).apply {
            setSpan(UnderlineSpan(), 0, length, 0)
        }


        // Back presses and outside touches do not dismiss this dialog.
        isCancelable = false
        CircleProgressBar.setColors(binding.customProgressBar, R.color.manatee)
    }

    override fun onUploadError() {
        // dispose also marks the container as disposed, so any observer added to it later is
        // disposed at once.
        disposables.dispose()

        showAlertMessageWithCallback(
            childFragmentManager,
            UiText.instance.getString(R.string.tag_share_in_out_005, R.string.def_share_in_out_005),
            cancelable = false,
            callback = DialogShareDismissListener(null, this)
        )

        // A null referenceKey is passed as an empty string.
        WorkManagerHelper.getInstance(requireActivity()).cancelTask(referenceKey ?: "")
    }

    /**
     * The step is posted rather than run directly, so the ActionRunnable runs on the main thread
     * after the current callback returns.
     */
    override fun onUploadFinish() { mainHandler.post(ActionRunnable(4, this)) }

    override fun onDestroyView() {
        // clear disposes the current observers but leaves the container open for new ones.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onUploadProgressUpdate(percentage: Int, isFinished: Boolean) { binding.customProgressBar.progress = percentage.toFloat() }

    /** A shared media's download progress (ShareWithContactDialog): the bar shows its percent. */
    fun updateProgress(event: app.event.ResultMediaDownloadListener) { binding.customProgressBar.progress = event.percent.toFloat() }

    /**
     * Packs the options into the Bundle that onArguments reads back, under the same keys.
     */
    object UploadMediaShareFactory {
        fun create(
            isMedia: Boolean = false,
            isDownloadShareMedia: Boolean = false,
            taskId: String? = null,
            taskCount: Int = 0
        ): DialogUploadMediaShare {
            val fr = DialogUploadMediaShare()
            val bundle = Bundle()

            bundle.putString("key_reference", null)
            bundle.putString("key_task_id", taskId)
            bundle.putInt("key_task_count", taskCount)
            bundle.putBoolean("key_download_share_media", isDownloadShareMedia)
            bundle.putBoolean("is_media", isMedia)

            fr.arguments = bundle
            return fr
        }
    }
}
