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
        // Installs the library's global Config hook once, when the registry is first used.
        Config.a = androidx.fragment.app.a_2()
    }
}
