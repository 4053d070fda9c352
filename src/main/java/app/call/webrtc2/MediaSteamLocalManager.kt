/*
 * Holds the local call media: the capture camera (front preferred), the preview renderer, tracks
 * and stream. It also owns a voice activity detector whose results, like audio route changes, are
 * passed on to localEventListener. setAudioOutput is the one path for switching the audio route.
 * It tells the listener at once, then applies the route on a background coroutine chained after
 * the previous one, so quick successive switches land in call order. The preview only works once
 * localSurfaceListener is set and initLocalRenderer has run.
 */
package app.call.webrtc2

import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build

import app.call.camera.CameraFacing

import app.callback.findOutputDevice

import app.presentation.call.AudioOutputDevice

import gochat.thai.app.data.call.VoiceActivityDetector
import gochat.thai.app.data.call.media.AudioOutputChangeListener
import gochat.thai.app.data.call.media.MediaSteamLocalEventListener
import gochat.thai.app.data.call.media.MediaSteamLocalSurfaceListener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.webrtc.AudioTrack
import org.webrtc.Camera2Enumerator
import org.webrtc.CameraVideoCapturer
import org.webrtc.EglBase
import org.webrtc.MediaStream
import org.webrtc.PeerConnectionFactory
import org.webrtc.SurfaceViewRenderer
import org.webrtc.VideoTrack

class MediaSteamLocalManager(
    val context: Context,
    val eglBase: EglBase,
) :  VoiceActivityDetector.Listener,
    AudioOutputChangeListener {
    var peerConnectionFactory: PeerConnectionFactory? = null

    var localRenderer: SurfaceViewRenderer? = null
    var audioTrack: AudioTrack? = null
    var videoTrack: VideoTrack? = null
    var mediaStream: MediaStream? = null
    /**
     * Created at construction; null on a device with no camera.
     */
    var cameraCapturer: CameraVideoCapturer? = createCameraCapturer(context)

    var localSurfaceListener: MediaSteamLocalSurfaceListener? = null
    var localEventListener: MediaSteamLocalEventListener? = null
    var audioRouteEnabled = false
    var videoEnabled = false

    // Voice Activity Detection
    val voiceDetector: VoiceActivityDetector = VoiceActivityDetector(context, this)

    /**
     * Stays OFF until a camera switch reports a facing, after which CameraSwitchCallback stores
     * FRONT or BACK here.
     */
    var cameraFacing: CameraFacing = CameraFacing.OFF

    var voiceDetectionEnabled: Boolean = true

    /**
     * Computed once at construction, while audioRouteEnabled is still false. Afterwards only the
     * route coroutine in setAudioOutput updates it, so it lags behind a call until that coroutine
     * runs.
     */
    var currentAudioOutput: AudioOutputDevice = context.findOutputDevice(audioRouteEnabled)
        private set

    val volumeScale: Double = 1.0

    /**
     * The last launched route change; the next one joins it before running.
     */
    private var routeJob: Job? = null

    fun setAudioOutput(output: AudioOutputDevice, adjustVolume: Boolean = false) {
        // The listener hears of the new output before the route is actually applied.
        localEventListener?.onAudioOutputChange(output)
        val scope = CoroutineScope(Dispatchers.Default)
        val previousRoute = routeJob
        routeJob = scope.launch {
            // Waiting on the previous job keeps route changes in call order. For example, SPEAKER
            // then EARPIECE always ends on the earpiece.
            previousRoute?.join()
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            val deviceInfo = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val devices = deviceInfo.getDevices(AudioManager.GET_DEVICES_OUTPUTS)

                val targetType = when (output) {
                    AudioOutputDevice.EARPIECE -> AudioDeviceInfo.TYPE_BUILTIN_EARPIECE
                    AudioOutputDevice.SPEAKER -> AudioDeviceInfo.TYPE_BUILTIN_SPEAKER
                    AudioOutputDevice.BLUETOOTH -> AudioDeviceInfo.TYPE_BLUETOOTH_SCO
                    AudioOutputDevice.HEADSET -> AudioDeviceInfo.TYPE_WIRED_HEADPHONES
                    AudioOutputDevice.HEADSET_USB -> AudioDeviceInfo.TYPE_USB_HEADSET
                }

                // If no attached output has the target type, routing is left unchanged, though
                // currentAudioOutput below is still set.
                val targetDevice = devices.firstOrNull { it.type == targetType }
                if (targetDevice != null) {
                    deviceInfo.setCommunicationDevice(targetDevice)
                }
            } else {
                // Before API 31 the route is set through the legacy flags, and a USB headset is
                // treated like a wired one.
                when (output) {
                    AudioOutputDevice.EARPIECE -> {
                        deviceInfo.isWiredHeadsetOn = false
                        deviceInfo.isBluetoothScoOn = false
                        deviceInfo.isSpeakerphoneOn = false
                    }
                    AudioOutputDevice.SPEAKER -> {
                        deviceInfo.isWiredHeadsetOn = false
                        deviceInfo.isBluetoothScoOn = false
                        deviceInfo.isSpeakerphoneOn = true
                    }
                    AudioOutputDevice.BLUETOOTH -> {
                        deviceInfo.isWiredHeadsetOn = false
                        deviceInfo.isBluetoothScoOn = true
                        deviceInfo.isSpeakerphoneOn = false
                    }
                    AudioOutputDevice.HEADSET, AudioOutputDevice.HEADSET_USB -> {
                        deviceInfo.isWiredHeadsetOn = true
                        deviceInfo.isBluetoothScoOn = false
                        deviceInfo.isSpeakerphoneOn = false
                    }
                }
            }
            currentAudioOutput = output

            if (adjustVolume) {
                // Reads the output's stream volume and writes the same value back with flags 0, so
                // no volume UI is shown.
                val streamType = output.streamType
                val streamManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

                // Lấy âm lượng hiện tại của luồng đích
                val currentVolume = streamManager.getStreamVolume(streamType)

                audioManager.setStreamVolume(streamType, currentVolume, 0)
            }
        }
    }

    fun initLocalRenderer() {
        localRenderer = localSurfaceListener?.getLocalSurfaceViewRenderer()
        // Releasing first lets a view that was already initialized be initialized again with the
        // shared EGL context.
        localRenderer?.release()
        localRenderer?.init(eglBase.eglBaseContext, null)
        localRenderer?.setEnableHardwareScaler(true)
        localRenderer?.setMirror(true)
    }

    /**
     * Route changes reported from elsewhere take the same path, without the volume step.
     */
    override fun onAudioOutputChange(output: AudioOutputDevice) {
        setAudioOutput(output)
    }

    /**
     * Implement VoiceActivityDetector.Listener
     */
    override fun onVoiceDetected(isSpeaking: Boolean) {
        localEventListener?.onVoiceDetected(isSpeaking)
    }
}

/** The front camera's capturer, else the first camera's; none on a device without a camera. */
private fun createCameraCapturer(context: Context): CameraVideoCapturer? {
    val enumerator = Camera2Enumerator(context)
    val name = enumerator.deviceNames.firstOrNull { enumerator.isFrontFacing(it) } ?: enumerator.deviceNames.firstOrNull() ?: return null
    return enumerator.createCapturer(name, null)
}
