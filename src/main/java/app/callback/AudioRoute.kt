/*
 * Helpers that ask the system audio manager for output devices in order to pick or adjust a call's
 * audio route. findOutputDevice reduces the connected outputs to one AudioOutputDevice.
 * findAudioDeviceInfo turns such a value back into a connected device, and adjustVolume changes
 * the volume of the stream type that value carries. Each call fetches the device list again, so
 * nothing is kept between calls.
 */
package app.callback

import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager
import app.presentation.call.AudioOutputDevice

fun Context.adjustVolume(
    direction: Int = AudioManager.ADJUST_RAISE,
    deviceOutput: AudioOutputDevice,
    showUi: Boolean = true
) {
    // FLAG_SHOW_UI makes the system show its volume panel; zero changes the level without it.
    val flags = if (showUi) AudioManager.FLAG_SHOW_UI else 0
    val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
    val stream = deviceOutput.streamType
    // Bluetooth adjusts its own stream directly. Every other route asks for the suggested stream,
    // which the system uses only when no stream is active. Note that the two calls take direction
    // and stream in opposite order.
    when (deviceOutput) {
        AudioOutputDevice.BLUETOOTH -> {
            audioManager.adjustStreamVolume(stream, direction, flags)
        }
        else -> {
            audioManager.adjustSuggestedStreamVolume(direction, stream, flags)
        }
    }
}

/**
 * True when any connected output is a USB headset. An empty device list gives false.
 */
fun Context.hasUsbHeadset(): Boolean {
    val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
    val devices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
    for (device in devices) {
        if (device.type == AudioDeviceInfo.TYPE_USB_HEADSET)
            return true
    }
    return false
}

/**
 * True when any connected output is a Bluetooth SCO device. An empty device list gives false.
 */
fun Context.hasBluetoothSco(): Boolean {
    val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
    val devices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
    for (device in devices) {
        if (device.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO)
            return true
    }
    return false
}

fun Context.findOutputDevice(useBluetoothSco: Boolean): AudioOutputDevice {
    val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
    val devices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)

    // Separate passes over the outputs: a USB headset sets hasHeadset, a wired headset sets
    // hasTelephone, and the first Bluetooth SCO device is kept.
    var hasHeadset = false
    for (device in devices)
        hasHeadset = hasHeadset || device.type == AudioDeviceInfo.TYPE_USB_HEADSET
    var hasTelephone = false
    for (device in devices)
        hasTelephone = hasTelephone || device.type == AudioDeviceInfo.TYPE_WIRED_HEADSET
    var bluetoothScoDevice: AudioDeviceInfo? = null
    for (device in devices)
        if (device.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
            bluetoothScoDevice = device
            break
        }

    // A Bluetooth SCO device wins over every other device. Without one, the first device matching
    // a single type is taken: the speaker if useBluetoothSco is true, else a wired headset if
    // present, else a USB headset if present, else the earpiece. Example: with no SCO device, the
    // flag false and both headsets connected, this gives HEADSET.
    val printDevice = if (bluetoothScoDevice == null)
        devices.find {
            when {
                useBluetoothSco -> it.type == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER
                hasTelephone -> it.type == AudioDeviceInfo.TYPE_WIRED_HEADSET
                hasHeadset -> it.type == AudioDeviceInfo.TYPE_USB_HEADSET
                else -> it.type == AudioDeviceInfo.TYPE_BUILTIN_EARPIECE
            }
        } else bluetoothScoDevice
    // When nothing matched, the pick is null; that case and any unlisted type both fall back to
    // EARPIECE.
    val output = when(printDevice?.type) {
        AudioDeviceInfo.TYPE_BLUETOOTH_SCO -> AudioOutputDevice.BLUETOOTH
        AudioDeviceInfo.TYPE_BUILTIN_EARPIECE -> AudioOutputDevice.EARPIECE
        AudioDeviceInfo.TYPE_BUILTIN_SPEAKER -> AudioOutputDevice.SPEAKER
        AudioDeviceInfo.TYPE_USB_HEADSET -> AudioOutputDevice.HEADSET_USB
        AudioDeviceInfo.TYPE_WIRED_HEADSET -> AudioOutputDevice.HEADSET
        else -> AudioOutputDevice.EARPIECE
    }
    return output
}

/**
 * Returns the first connected output whose type matches the route, or null if there is none. For
 * example, SPEAKER looks for TYPE_BUILTIN_SPEAKER.
 */
fun Context.findAudioDeviceInfo(audioDeviceOutput: AudioOutputDevice): AudioDeviceInfo? {
    val am: AudioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
    // Get all available output devices...
    val devices: Array<AudioDeviceInfo> = am.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
    // There is no else branch, so every AudioOutputDevice value needs a branch here for this to
    // compile.
    val type = when (audioDeviceOutput) {
        AudioOutputDevice.BLUETOOTH -> AudioDeviceInfo.TYPE_BLUETOOTH_SCO
        AudioOutputDevice.HEADSET -> AudioDeviceInfo.TYPE_WIRED_HEADSET
        AudioOutputDevice.HEADSET_USB -> AudioDeviceInfo.TYPE_USB_HEADSET
        AudioOutputDevice.EARPIECE -> AudioDeviceInfo.TYPE_BUILTIN_EARPIECE
        AudioOutputDevice.SPEAKER -> AudioDeviceInfo.TYPE_BUILTIN_SPEAKER
    }
    for (device in devices) {
        if (device.type == type) {
            return device
        }
    }
    return null
}
