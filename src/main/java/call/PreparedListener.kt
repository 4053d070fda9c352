package call

import android.media.MediaPlayer

/** Starts the prepared sound, then runs the optional follow-up (the vibration of a ringtone). */
class PreparedListener(
    private val mediaPlayer: MediaPlayer,
    private val onPrepared: (() -> Unit)?,
) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        mediaPlayer.start()
        onPrepared?.invoke()
    }
}
