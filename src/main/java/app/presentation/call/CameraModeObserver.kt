package app.presentation.call

private class CameraModeObserver(
    private val viewModel: CallViewModel,
) : Function2<CameraMode, String, Unit> {

    override fun invoke(cameraMode: CameraMode, p2: String) {
        // postValue allows calls from any thread. The string argument is ignored.
        viewModel.remoteStateLiveData.postValue(cameraMode)
    }
}
