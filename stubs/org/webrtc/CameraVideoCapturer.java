// Stand-in for WebRTC's native engine (io.github.webrtc-sdk:android, org.webrtc), whose native
// library cannot load on the JVM. Only the members the project calls; plain Java doing the work
// the project relies on, with no media or network engine behind it.
package org.webrtc;

import android.content.Context;

/** A camera capturer as the call code drives it: initialise, start capturing, then switch between cameras. */
public interface CameraVideoCapturer {
    /** The camera's open/close/error reports; the project passes none. */
    interface CameraEventsHandler {
    }

    interface CameraSwitchHandler {
        void onCameraSwitchDone(boolean isFrontCamera);

        void onCameraSwitchError(String errorDescription);
    }

    void initialize(SurfaceTextureHelper surfaceTextureHelper, Context applicationContext, CapturerObserver capturerObserver);

    /** Starts delivering frames to the observer given to initialize (which must have run). */
    void startCapture(int width, int height, int framerate);

    void stopCapture() throws InterruptedException;

    boolean isScreencast();

    /** Frees the camera; nothing is held here. */
    default void dispose() {
    }

    void switchCamera(CameraSwitchHandler switchEventsHandler);
}
