package app.callback

import android.content.Context
import android.media.AudioManager

/** True while the device is in a phone (telephony) call or another app's voice call. */
fun Context.isInPhoneCall(): Boolean {
    val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager? ?: return false
    return audioManager.mode == AudioManager.MODE_IN_CALL || audioManager.mode == AudioManager.MODE_IN_COMMUNICATION
}
