/*
 * Posts each camera facing it receives to the view model's remoteStateLiveData and ignores the
 * second argument.
 */
package app.presentation.call

import app.call.camera.CameraFacing

class CameraModeObserver(
    private val viewModel: CallViewModel,
) : Function2<CameraFacing, String?, Unit> {

    override fun invoke(cameraMode: CameraFacing, p2: String?) {
        viewModel.remoteStateLiveData.postValue(cameraMode)
    }
}
