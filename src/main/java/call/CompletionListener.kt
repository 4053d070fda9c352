package call

import android.media.MediaPlayer

/** Runs the caller's follow-up once a non-looping sound has played to its end. */
class CompletionListener(private val onCompletion: (() -> Unit)?) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) {
        onCompletion?.invoke()
    }
}
