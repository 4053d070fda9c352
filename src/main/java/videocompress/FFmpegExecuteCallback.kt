package videocompress

import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.ExecuteCallback
import timber.log.Timber

/**
 * Reports an FFmpeg execution's end to the listener of its [FFmpegTargetSource] in
 * [FFmpegTaskRegistry]: 0 is success, 255 a cancel, anything else a failure. Only a success
 * removes the entry from the registry.
 */
class FFmpegExecuteCallback : ExecuteCallback {
    override fun apply(executionId: Long, returnCode: Int) {
        val source = FFmpegTaskRegistry.executions[executionId]
        val id = executionId.toString()
        when (returnCode) {
            Config.RETURN_CODE_SUCCESS -> {
                Timber.e("FFmpeg Compression completed successfully.")
                source?.let { it.listener?.onCompleted(id, it.mediaRefKey) }
                FFmpegTaskRegistry.executions.remove(executionId)
            }
            Config.RETURN_CODE_CANCEL -> {
                Timber.e("FFmpeg Compression cancel successfully.")
                source?.let { it.listener?.onCancel(id, it.mediaRefKey) }
            }
            else -> {
                Timber.e("FFmpeg Compression failed with returnCode $returnCode")
                source?.let { it.listener?.onError(id, it.mediaRefKey, "FFmpeg returned $returnCode") }
            }
        }
    }
}
