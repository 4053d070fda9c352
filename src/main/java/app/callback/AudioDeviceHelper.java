/*
 * Routes call audio to the given output device by forwarding it to
 * AudioManager.setCommunicationDevice.
 */
package app.callback;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;

public final class AudioDeviceHelper {
    public static void setCommunicationDevice(AudioManager audioManager, AudioDeviceInfo audioDeviceInfo) {
        audioManager.setCommunicationDevice(audioDeviceInfo);
    }
}
