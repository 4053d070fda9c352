package app.chat.share2

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.event.EventBus
import app.event.ResultMediaDownloadListener
import app.event.UploadShareMediaProgress
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Follows a share task from MessageRepository.enqueueShareMediaWork, given as its (task id, part
 * count) pair: each progress of one of its parts reaches [onProgress] on the main thread, offset
 * as the upload dialog offsets it ((parts done * 100 + percent) / count; the last part's finish
 * is 100), until [owner] is destroyed.
 */
fun ShareWithContactViewModel.observe(
    owner: LifecycleOwner,
    task: Pair<*, *>,
    onProgress: (ResultMediaDownloadListener) -> Unit
) {
    val taskId = task.first as? String ?: return
    val count = task.second as? Int ?: return
    val subscription = EventBus.observe(UploadShareMediaProgress::class.java)
        .filter { it.taskId == taskId }
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { event ->
            val done = event.isFinished && event.taskIndex == count
            val percent = if (done) 100 else (((event.taskIndex - 1) * 100f + event.percent) / count).toInt()
            onProgress(
                ResultMediaDownloadListener(
                    keyCache = taskId,
                    percent = percent,
                    isFinished = done,
                    isCancel = event.isCanceled,
                    isError = event.isFailed
                )
            )
        }
    disposables.add(subscription)
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            subscription.dispose()
        }
    })
}
