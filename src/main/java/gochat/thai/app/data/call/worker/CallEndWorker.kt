/*
 * Runs as a background WorkManager job that reports a finished call to the remote call data
 * source. doWork reads the duration, session id, call id and action name from the input data and
 * maps the name to a CallAction. For DECLINE or PERMISSION_DENIED it sends a decline report. For
 * any other action it sends an end report that includes the duration. With an empty call id
 * nothing is sent and the job succeeds at once.
 */
package gochat.thai.app.data.call.worker

import model.CallAction
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import gochat.thai.app.data.repository.call.remote.CallRemoteDataSource
import org.koin.java.KoinJavaComponent
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CallEndWorker(
    appContext: Context,
    params: WorkerParameters
): CoroutineWorker(appContext, params) {

    /**
     * Resolved lazily from Koin on first access, so the lookup happens only when doWork sends a
     * report.
     */
    private val logger by KoinJavaComponent.inject<CallRemoteDataSource>(CallRemoteDataSource::class.java)

    override suspend fun doWork(): Result {
        // A missing duration defaults to 0, and missing ids become empty strings, so the callId
        // check below also covers absent input.
        val duration = inputData.getLong("key_call_duration", 0L)
        val sessionId = inputData.getString("key_seesion_id").orEmpty()
        val callId = inputData.getString("key_call_id").orEmpty()
        val actionName = inputData.getString("key_call_action")
        // Case-insensitive match on the enum name, NONE when nothing matches
        val action = CallAction.values().firstOrNull {
            it.name.lowercase(Locale.ROOT) == actionName?.lowercase(Locale.ROOT)
        } ?: CallAction.NONE
        val isDecline = (action == CallAction.DECLINE || action == CallAction.PERMISSION_DENIED)
        if (callId.isNotEmpty()) {
            if (isDecline)
                // The worker suspends until the launched report call returns, then resumes with
                // success.
                return suspendCoroutine { continuation ->
                    GlobalScope.launch {
                        logger.callDecline(sessionId, callId, action)
                        continuation.resume(Result.success())
                    }
                }
            return suspendCoroutine { continuation ->
                GlobalScope.launch {
                    logger.callActionEnd(sessionId, callId, duration, action)
                    continuation.resume(Result.success())
                }
            }
        } else return Result.success()
    }

}
