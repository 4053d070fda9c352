/*
 * Turns volume change broadcasts into up or down callbacks by comparing the voice call stream's
 * volume with the value from the previous broadcast.
 */
package gochat.thai.app.data.call.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import timber.log.Timber

class VolumeButtonReceiver(val listener: VolumeButtonListener) :
    BroadcastReceiver() {
    /**
     * -1 means no reading yet, so the first broadcast only records a baseline.
     */
    private var lastVolume = -1

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == "android.media.VOLUME_CHANGED_ACTION") {
            val audioManager =
                context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // Stream 0 is the voice call stream
            val currentVolume =
                audioManager.getStreamVolume(0)

            // For example, last 3 and current 5 fires onVolumeUp, while equal values fire neither
            // callback.
            if (lastVolume != -1) {
                if (currentVolume > lastVolume) {
                    listener.onVolumeUp()
                    Timber.d("VolumeChangeReceiver Volume Up")
                } else if (currentVolume < lastVolume) {
                    listener.onVolumeDown()
                    Timber.d("VolumeChangeReceiver Volume Down")
                }
            }

            // Stored after the comparison so that the next broadcast compares against this one.
            lastVolume = currentVolume

            Timber.d("VolumeChangeReceiver Volume changed to: $currentVolume")
        }
    }

}
