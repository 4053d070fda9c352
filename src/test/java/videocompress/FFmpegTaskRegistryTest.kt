/*
 * Checks that statistics handed to the statistics callback held by Config reach only the listener
 * of the source registered under the same execution id in FFmpegTaskRegistry.executions, as a
 * percentage. Each test registers a source, drives the callback directly, then removes the entry
 * in finally so a failed assertion leaves no registration behind.
 */
package videocompress

import com.arthenica.mobileffmpeg.Config
import gochat.thai.app.utils.compress_video.FFmpegListener
import media.ffmpeg.Statistics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

/** A compression's statistics reach the listener of its own execution, as a percentage. */
class FFmpegTaskRegistryTest {
    /**
     * JUnit builds a fresh instance for each test, so each test starts with an empty list.
     */
    private val reported = mutableListOf<Float>()
    private val listener = object : FFmpegListener {
        override fun onStarted(inputPath: String, outputPath: String) {}
        override fun onProgress(inputPath: String, outputPath: String, progress: Float) { reported += progress }
        override fun onCompleted(inputPath: String, outputPath: String) {}
        override fun onError(inputPath: String, outputPath: String, message: String) {}
        override fun onCancel(inputPath: String, outputPath: String) {}
    }

    private fun stats(id: Long, time: Int) = Statistics().apply { executionId = id; this.time = time }

    @Test
    fun progressGoesToTheMatchingExecutionOnly() {
        val source = FFmpegTargetSource("key", "7", File("in.mp4"), File("out.mp4"), 640, 480, false, null, 20_000L)
        source.listener = listener
        FFmpegTaskRegistry.executions[7L] = source
        try {
            val hook = Config.getStatisticsCallback()
            // 5_000 against the 20_000L given to the source gives 25; id 8 has no registered
            // source, so it adds nothing.
            hook.apply(stats(7L, 5_000))
            hook.apply(stats(8L, 5_000))
            assertEquals(listOf(25f), reported)
        } finally {
            FFmpegTaskRegistry.executions.remove(7L)
        }
    }

    @Test
    fun unknownLengthReportsNothing() {
        // With 0L where the other test passes 20_000L, no progress may be reported.
        val source = FFmpegTargetSource("key", "9", File("in.mp4"), File("out.mp4"), null, null, null, null, 0L)
        source.listener = listener
        FFmpegTaskRegistry.executions[9L] = source
        try {
            Config.getStatisticsCallback().apply(stats(9L, 1_000))
            assertTrue(reported.isEmpty())
        } finally {
            FFmpegTaskRegistry.executions.remove(9L)
        }
    }
}
