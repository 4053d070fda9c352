package app.call.webrtc2

import app.call.camera.CameraFacing

import org.webrtc.CameraVideoCapturer

import timber.log.Timber

class CameraSwitchCallback(
    val mediaStreamLocalManager: MediaSteamLocalManager,
    val cameraVideoCapturer: CameraVideoCapturer,
    val onCallback: ((CameraFacing?, String?) -> Unit)
) : CameraVideoCapturer.CameraSwitchHandler {

    /**
     * The stored facing is the camera the switch reports (BACK after a second switch away from the
     * front), and the listener gets no error text.
     */
    override fun onCameraSwitchDone(isFrontCamera: Boolean) {
        if (mediaStreamLocalManager.cameraFacing == CameraFacing.FRONT && isFrontCamera) {
            cameraVideoCapturer.switchCamera(null)
        }
        val cameraFacing = if (isFrontCamera && mediaStreamLocalManager.cameraFacing != CameraFacing.FRONT) CameraFacing.FRONT else CameraFacing.BACK
        mediaStreamLocalManager.cameraFacing = cameraFacing
        onCallback.invoke(cameraFacing, null)
    }

    /**
     * The stored facing is left unchanged, so the listener gets the facing from before the failed
     * switch.
     */
    override fun onCameraSwitchError(errorDescription: String?) {
        Timber.d("WebRTCCall onCameraSwitchError : $errorDescription")
        val cameraFacing = mediaStreamLocalManager.cameraFacing
        onCallback(cameraFacing, errorDescription)
    }
}
