package gochat.thai.app.data.call

import android.content.Context
import kotlin.math.sqrt

/**
 * Tells whether the local user is speaking, from the energy of the 16-bit PCM microphone samples
 * it is given. The listener hears only changes: speaking starts when a frame is louder than the
 * threshold and stops after [silenceFrames] quiet frames in a row.
 */
class VoiceActivityDetector(
    private val context: Context,
    private val listener: Listener,
) {
    interface Listener {
        fun onVoiceDetected(isSpeaking: Boolean)
    }

    private val threshold = 500.0
    private val silenceFrames = 15
    private var quietCount = 0
    private var speaking = false

    /** Feeds one frame of little-endian 16-bit PCM audio. */
    fun onSamples(pcm: ByteArray) {
        val count = pcm.size / 2
        if (count == 0) return
        var sum = 0.0
        for (i in 0 until count) {
            val sample = ((pcm[2 * i + 1].toInt() shl 8) or (pcm[2 * i].toInt() and 0xff)).toShort().toDouble()
            sum += sample * sample
        }
        val rms = sqrt(sum / count)
        if (rms > threshold) {
            quietCount = 0
            if (!speaking) {
                speaking = true
                listener.onVoiceDetected(true)
            }
        } else if (speaking && ++quietCount >= silenceFrames) {
            speaking = false
            quietCount = 0
            listener.onVoiceDetected(false)
        }
    }
}
