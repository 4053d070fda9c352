package videocompress

import com.arthenica.mobileffmpeg.Config

import java.util.LinkedHashMap

/**
 * Maps execution ids to their [FFmpegTargetSource] so a completion/progress/cancel
 * callback can be correlated back to its request and listener.
 */
object FFmpegTaskRegistry {
    /**
     * Keyed by the execution id handed to FFmpegCompressTask, so callbacks can find their source;
     * iteration keeps insertion order.
     */
    val executions: LinkedHashMap<Long, FFmpegTargetSource> = LinkedHashMap()

    init {
        // Installs the library's global statistics hook once, when the registry is first used:
        // each report goes to its execution's listener (execution id, media key, as the other
        // callbacks are called) as a percentage of the measured length.
        Config.enableStatisticsCallback { stats ->
            executions[stats.executionId]?.let { source ->
                if (source.totalDuration > 0) {
                    val progress = stats.time * 100f / source.totalDuration
                    source.listener?.onProgress(stats.executionId.toString(), source.mediaRefKey, progress)
                }
            }
        }
    }
}
