package call

import android.media.MediaPlayer
import timber.log.Timber

/** A playback error stops and releases the ringtone's player; the error counts as handled. */
class ErrorListener(private val ringtonePlayer: RingtonePlayer) : MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        Timber.d("RingtonePlayer error what = $what extra = $extra")
        ringtonePlayer.stopMediaPlayer()
        return true
    }
}
