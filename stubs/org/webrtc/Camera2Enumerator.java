// Stand-in for WebRTC's native engine (io.github.webrtc-sdk:android, org.webrtc), whose native
// library cannot load on the JVM. Only the members the project calls; plain Java doing the work
// the project relies on, with no media or network engine behind it.
package org.webrtc;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import java.util.Arrays;

/** The device's cameras as the camera2 API lists them, and a capturer that switches among them. */
public class Camera2Enumerator {
    private final CameraManager cameraManager;

    public Camera2Enumerator(Context context) {
        this.cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
    }

    public String[] getDeviceNames() {
        try {
            return cameraManager.getCameraIdList();
        } catch (CameraAccessException e) {
            return new String[0];
        }
    }

    public boolean isFrontFacing(String deviceName) {
        try {
            Integer facing = cameraManager.getCameraCharacteristics(deviceName).get(CameraCharacteristics.LENS_FACING);
            return facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT;
        } catch (CameraAccessException | IllegalArgumentException e) {
            return false;
        }
    }

    /** A capturer on deviceName; each switch moves to the next camera of the list. */
    public CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler) {
        return new CameraVideoCapturer() {
            private String current = deviceName;
            private CapturerObserver observer;

            @Override
            public void initialize(SurfaceTextureHelper surfaceTextureHelper, Context applicationContext, CapturerObserver capturerObserver) {
                observer = capturerObserver;
            }

            @Override
            public void startCapture(int width, int height, int framerate) {
                if (observer == null) throw new RuntimeException("CameraCapturer must be initialized before calling startCapture.");
                observer.onCapturerStarted(true);
            }

            @Override
            public void stopCapture() {
                if (observer != null) observer.onCapturerStopped();
            }

            @Override
            public boolean isScreencast() {
                return false;
            }

            @Override
            public void switchCamera(CameraSwitchHandler switchEventsHandler) {
                String[] names = getDeviceNames();
                if (names.length < 2) {
                    if (switchEventsHandler != null) switchEventsHandler.onCameraSwitchError("No camera to switch to.");
                    return;
                }
                current = names[(Arrays.asList(names).indexOf(current) + 1) % names.length];
                if (switchEventsHandler != null) switchEventsHandler.onCameraSwitchDone(isFrontFacing(current));
            }
        };
    }
}
