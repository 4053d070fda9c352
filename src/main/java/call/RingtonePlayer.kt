/*
 * Plays the call ringtone through a MediaPlayer, routes it to a headset or the speaker, and
 * repeats a vibration pattern for incoming calls. Construction registers two receivers that call
 * back into onRingerModeChanged, which mutes or unmutes and starts or stops vibration, and into
 * onVolumeUp and onVolumeDown, which adjust the selected output. startRingtone calls playSound.
 * That releases any earlier player, builds a new one and, once prepare succeeds, stores it.
 * VibrationStarter goes in as the prepared callback. stopMediaPlayer cancels the vibration loop on
 * the main-looper handler and releases the player.
 */
package call

import android.content.Context
import android.content.IntentFilter
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import callmodel.CallDirection
import app.callback.adjustVolume
import app.callback.findAudioDeviceInfo
import app.callback.hasBluetoothSco
import app.callback.hasUsbHeadset
import app.presentation.call.AudioOutputDevice
import com.snocko.goochat.R
import gochat.thai.app.data.call.receiver.RingerModeChangeReceiver
import gochat.thai.app.data.call.receiver.VolumeButtonListener
import gochat.thai.app.data.call.receiver.VolumeButtonReceiver
import gochat.thai.app.data.call.worker.CallRingtoneListener

/**
 * isPlaying is set by playSound after a successful prepare; stopMediaPlayer clears it.
 */
class RingtonePlayer(
    val context: Context, val direction: CallDirection
) : RingerModeChangeReceiver.OnRingerModeChangedListener, VolumeButtonListener {

    /**
     * Runs vibrationRunnable, which reposts itself until its callbacks are removed.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Volume used for normal ringing and for restoring sound after the ringer returns to normal.
     */
    val volume = 0.5f
    var mediaPlayer: MediaPlayer? = null
    var isPlaying = false
    var ringtoneListener: CallRingtoneListener? = null

    val ringerModeReceiver = RingerModeChangeReceiver(this)
    val volumeButtonReceiver = VolumeButtonReceiver(this@RingtonePlayer)
    var isActive = true

    init {
        // Ringer-mode and volume-key broadcasts reach this object through its two receivers.
        val intentFilter = IntentFilter(AudioManager.RINGER_MODE_CHANGED_ACTION)
        context.registerReceiver(ringerModeReceiver, intentFilter)

        context.registerReceiver(
            volumeButtonReceiver, IntentFilter("android.media.VOLUME_CHANGED_ACTION")
        )
    }

    fun getResourceUri(resourceId: Int): Uri {
        return Uri.parse("android.resource://${context.packageName}/$resourceId")
    }

    /**
     * Vibrate mode counts as silent here, so the ringtone is muted in both modes.
     */
    fun isRingerSilentOrVibrate(): Boolean {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        return audioManager.ringerMode == AudioManager.RINGER_MODE_SILENT || audioManager.ringerMode == AudioManager.RINGER_MODE_VIBRATE
    }

    private val vibrationRunnable = object : Runnable {
        override fun run() {
            // With no initial delay the pattern is 1 s on, 1 s off, 1 s on and 1 s off, 4 s in
            // all. Repeat index -1 plays it once, and the 5 s repost leaves 1 s of quiet between
            // rounds.
            val pattern = longArrayOf(0, 1000, 1000, 1000, 1000)
            // From Android S the vibrator comes from VibratorManager, and earlier versions use
            // VIBRATOR_SERVICE; in both cases a missing service skips the vibration but still
            // reposts.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val vibratorManager =
                    context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager?
                val vibrator = vibratorManager?.defaultVibrator
                val effect = VibrationEffect.createWaveform(pattern, -1)
                vibrator?.vibrate(effect)
            } else {
                val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
                val effect = VibrationEffect.createWaveform(pattern, -1)
                vibrator?.vibrate(effect)
            }
            handler.postDelayed(this, 5000)
        }
    }

    fun startVibration() {
        // Removing any pending run first keeps a single vibration loop when this is called again,
        // for example on each ringer change.
        handler.removeCallbacks(vibrationRunnable)
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

        // Vibrate mode passes this check, while silent mode does not. Vibration also needs an
        // incoming call and a player that has prepared.
        if (audioManager.ringerMode != AudioManager.RINGER_MODE_SILENT) {
            if (direction == CallDirection.INCOMING && isPlaying) {
                handler.post(vibrationRunnable)
            }
        }
    }

    fun stopMediaPlayer() {
        try {
            handler.removeCallbacks(vibrationRunnable)
            // Inside run, isPlaying is the MediaPlayer's own property, not this class's field, so
            // stop is called only while audio is actually playing.
            mediaPlayer?.run {
                if (isPlaying) stop()
                release()
                mediaPlayer = null
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } finally {
            // Runs even after an IllegalStateException, so the field and the flag are always
            // reset.
            mediaPlayer = null
            isPlaying = false
        }
    }

    /**
     * Acts only when the listener reports an output. If Bluetooth or USB is selected and
     * connected, the callback gets it. Otherwise, unless the speaker is selected, the player is
     * muted while the ringer is silent or vibrate. For example, selecting Bluetooth with no SCO
     * link in vibrate mode sets the volume to 0.
     */
    fun applyAudioOutput(applyOutput: (AudioOutputDevice) -> Unit) {
        val selectedOutput = ringtoneListener?.getAudioOutput()

        val bluetoothToggle =
            context.hasBluetoothSco() && selectedOutput == AudioOutputDevice.BLUETOOTH

        val allowUsbHeadset =
            context.hasUsbHeadset() && selectedOutput == AudioOutputDevice.HEADSET_USB

        val allowSpeaker = selectedOutput == AudioOutputDevice.SPEAKER

        if (selectedOutput != null) {
            if (allowUsbHeadset || bluetoothToggle) {
                applyOutput(selectedOutput)
            } else if (!allowSpeaker && isRingerSilentOrVibrate() && isPlaying) {
                mediaPlayer?.setVolume(0f, 0f)
            }
        }
    }

    companion object {
        /**
         * With skipSound nothing is created, so the field stays false and startVibration will not
         * post.
         */
        fun startRingtone(ringtonePlayer: RingtonePlayer, skipSound: Boolean) {
            if (!skipSound) playSound(
                ringtonePlayer,
                ringtonePlayer.getResourceUri(R.raw.sound_ringtone_call),
                true,
                VibrationStarter(ringtonePlayer),
                null,
                true
            )
        }

        /**
         * With [autoRoute] the sound goes to a connected headset or the speaker,
         * otherwise to the output chosen by the ringtone listener.
         */
        fun playSound(
            ringtonePlayer: RingtonePlayer,
            uri: Uri,
            autoRoute: Boolean = false,
            onPrepared: VibrationStarter? = null,
            onCompletion: (() -> Unit)? = null,
            looping: Boolean = false
        ) {
            val context = ringtonePlayer.context
            // The old player is released before the device-calling check, so returning early
            // leaves nothing playing.
            ringtonePlayer.stopMediaPlayer()
            val listener = ringtonePlayer.ringtoneListener
            if (listener != null && listener.isDeviceCalling()) return

            // Holds the first IllegalStateException; each later step runs only while it is null,
            // and it is printed at the end.
            var failedStep: Exception? = null

            val isBluetoothHeadsetActive = context.hasBluetoothSco()
            val isUsbHeadsetActive = context.hasUsbHeadset()

            val mediaPlayer = MediaPlayer().apply {
                try {
                    setDataSource(context, uri)

                    setOnPreparedListener(PreparedListener(this, onPrepared))
                    setOnCompletionListener(CompletionListener(onCompletion))
                    setOnErrorListener(ErrorListener(ringtonePlayer))

                    isLooping = looping

                    setAudioAttributes(
                        AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build()
                    )

                    // setPreferredDevice exists from Android P; on earlier versions the system's
                    // default route is used.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && !autoRoute) {

                        val output = ringtonePlayer.ringtoneListener?.getAudioOutput()

                        // With no listener output or no matching device, no preferred device is
                        // set.
                        val device = if (output != null) {
                            context.findAudioDeviceInfo(output)
                        } else null

                        if (device != null) {
                            setPreferredDevice(device)
                        }
                    }
                } catch (e: IllegalStateException) {
                    failedStep = e
                }
            }

            // Branch order sets priority: Bluetooth, then USB, then the silent or vibrate check,
            // then the speaker. For example, in vibrate mode with a Bluetooth headset the tone
            // plays at 0.5 on the headset, and with no headset it goes to the speaker at volume 0.
            if (failedStep == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && autoRoute) {
                val vol = ringtonePlayer.volume
                try {
                    when {
                        isBluetoothHeadsetActive -> {
                            val output = AudioOutputDevice.BLUETOOTH
                            val device = context.findAudioDeviceInfo(output)
                            context.adjustVolume(0, output, showUi = true)
                            mediaPlayer.setVolume(vol, vol)
                            mediaPlayer.setPreferredDevice(device)
                        }

                        isUsbHeadsetActive -> {
                            val output = AudioOutputDevice.HEADSET_USB
                            val device = context.findAudioDeviceInfo(output)
                            context.adjustVolume(0, output, showUi = true)
                            mediaPlayer.setVolume(vol, vol)
                            mediaPlayer.setPreferredDevice(device)
                        }

                        ringtonePlayer.isRingerSilentOrVibrate() -> {
                            val selectedDevice = AudioOutputDevice.SPEAKER
                            val device = context.findAudioDeviceInfo(selectedDevice)
                            // ADJUST_SAME leaves the stream volume unchanged.
                            context.adjustVolume(AudioManager.ADJUST_SAME, selectedDevice, showUi = true)
                            mediaPlayer.setVolume(0f, 0f)
                            mediaPlayer.setPreferredDevice(device)
                        }

                        else -> {
                            val output = AudioOutputDevice.SPEAKER
                            val device = context.findAudioDeviceInfo(output)
                            context.adjustVolume(0, output, showUi = true)
                            mediaPlayer.setVolume(vol, vol)
                            mediaPlayer.setPreferredDevice(device)
                        }
                    }
                } catch (e: IllegalStateException) {
                    failedStep = e
                }
            }

            if (failedStep == null) {
                try {
                    // prepare runs synchronously; only after it succeeds is the player stored and
                    // the flag set, so on failure the field stays null from stopMediaPlayer.
                    mediaPlayer.prepare()
                    ringtonePlayer.mediaPlayer = mediaPlayer
                    ringtonePlayer.isPlaying = true
                } catch (ex: IllegalStateException) {
                    failedStep = ex
                }
            }

            failedStep?.printStackTrace()
        }
    }

    /**
     * Other ringer values are ignored. startVibration reads the ringer mode again itself.
     */
    override fun onRingerModeChanged(ringerMode: Int) {
        when (ringerMode) {
            AudioManager.RINGER_MODE_SILENT -> {
                if (isPlaying) {
                    mediaPlayer?.setVolume(0f, 0f)
                }
                handler.removeCallbacks(vibrationRunnable)
            }
            AudioManager.RINGER_MODE_VIBRATE -> {
                if (isPlaying) {
                    mediaPlayer?.setVolume(0f, 0f)
                }
                startVibration()
            }
            AudioManager.RINGER_MODE_NORMAL -> {
                if (isPlaying) {
                    mediaPlayer?.setVolume(volume, volume)
                }
                startVibration()
            }
        }
    }

    /**
     * The volume keys change the selected output by one step only when Bluetooth or USB is
     * selected and connected; otherwise applyAudioOutput may mute the ringtone instead.
     */
    override fun onVolumeDown() {
        applyAudioOutput { context.adjustVolume(-1, it, showUi = false) }
    }

    override fun onVolumeUp() {
        applyAudioOutput { context.adjustVolume(1, it, showUi = false) }
    }
}
