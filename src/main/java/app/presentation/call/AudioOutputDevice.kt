package app.presentation.call

import android.media.AudioManager
import gochat.thai.app.presentation.base.IDialogMenuItemType

/**
 * Where a call's audio plays. Each output is also a menu item of the call's audio menu, and names
 * the stream whose volume it adjusts. The upper-case names are the same outputs under the names
 * older callers use.
 */
sealed class AudioOutputDevice(private val menuId: Int, val streamType: Int) : IDialogMenuItemType {
    object Earpiece : AudioOutputDevice(0, AudioManager.STREAM_VOICE_CALL)
    object Speaker : AudioOutputDevice(1, AudioManager.STREAM_VOICE_CALL)
    object Bluetooth : AudioOutputDevice(2, STREAM_BLUETOOTH_SCO)
    object WiredHeadset : AudioOutputDevice(3, AudioManager.STREAM_VOICE_CALL)
    object WiredHeadphones : AudioOutputDevice(4, AudioManager.STREAM_VOICE_CALL)

    override fun id(): Int = menuId

    companion object {
        /** AudioManager's hidden STREAM_BLUETOOTH_SCO. */
        private const val STREAM_BLUETOOTH_SCO = 6

        @JvmField val EARPIECE: AudioOutputDevice = Earpiece
        @JvmField val SPEAKER: AudioOutputDevice = Speaker
        @JvmField val BLUETOOTH: AudioOutputDevice = Bluetooth
        @JvmField val HEADSET: AudioOutputDevice = WiredHeadset
        @JvmField val HEADSET_USB: AudioOutputDevice = WiredHeadphones

        val allDevices: List<AudioOutputDevice> by lazy { listOf(Earpiece, Speaker, Bluetooth, WiredHeadset, WiredHeadphones) }
    }
}
