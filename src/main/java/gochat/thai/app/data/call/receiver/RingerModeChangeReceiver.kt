/*
 * Forwards the device's current ringer mode to the listener each time a ringer mode change
 * broadcast arrives.
 */
package gochat.thai.app.data.call.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager

class RingerModeChangeReceiver(private val listener: OnRingerModeChangedListener) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Other actions are ignored. The mode is read from AudioManager, not from the intent.
        if (intent.action == AudioManager.RINGER_MODE_CHANGED_ACTION) {
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            val newRingerMode = audioManager.ringerMode
            listener.onRingerModeChanged(newRingerMode)
        }
    }

    /**
     * Receives an AudioManager ringer mode value such as normal, vibrate or silent.
     */
    interface OnRingerModeChangedListener {
        fun onRingerModeChanged(ringerMode: Int)
    }
}
