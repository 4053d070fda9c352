/*
 * Invoking reports 20 percent progress, isVoiceCall false; null callbacks do nothing.
 */
package gochat.thai.app.utils

private class UploadProgressTwentyCoroutine(private val callbacks: ProgressRequestBody.UploadCallbacks?) {
     operator fun invoke() = callbacks?.onUploadProgressUpdate(20, false)
}
