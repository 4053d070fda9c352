/*
 * Invoking reports 10 percent progress, isVoiceCall false; null callbacks do nothing.
 */
package gochat.thai.app.utils

private class UploadProgressTenCoroutine(private val callbacks: ProgressRequestBody.UploadCallbacks?) {
    operator fun invoke() = callbacks?.onUploadProgressUpdate(10, false)
}
