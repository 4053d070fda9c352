package app.presentation.call

import android.media.AudioManager
import gochat.thai.app.presentation.base.IDialogMenuItemType

/**
 * Where call audio is played. Each device is also a menu item type of the audio-output menu of the
 * voice call screen. streamType is the stream whose volume the route changes: call audio plays
 * on the voice-call stream whatever the device.
 */
enum class AudioOutputDevice(val streamType: Int) : IDialogMenuItemType {
    EARPIECE(AudioManager.STREAM_VOICE_CALL),
    SPEAKER(AudioManager.STREAM_VOICE_CALL),
    BLUETOOTH(AudioManager.STREAM_VOICE_CALL),
    HEADSET(AudioManager.STREAM_VOICE_CALL),
    HEADSET_USB(AudioManager.STREAM_VOICE_CALL);

    override fun id(): Int = ordinal

    companion object {
        val allDevices: List<AudioOutputDevice> = entries
    }
}
