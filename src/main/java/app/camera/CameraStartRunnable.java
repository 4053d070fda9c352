/*
 * Wraps CameraFragment.startCamera() in a Runnable so the call can be handed to code that runs it
 * later.
 */
package app.camera;

import gochat.thai.app.presentation.camera.CameraFragment;

public final class CameraStartRunnable implements Runnable {
    public final CameraFragment cameraFragment;

    public CameraStartRunnable(CameraFragment cameraFragment) {
        this.cameraFragment = cameraFragment;
    }

    @Override
    public final void run() {
        this.cameraFragment.startCamera();
    }
}
