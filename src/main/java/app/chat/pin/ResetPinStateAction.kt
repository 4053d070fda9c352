package app.chat.pin

import gochat.thai.app.presentation.pin.PinActivity

internal class ResetPinStateAction(
    private val activity: PinActivity,
) : Function0<Unit> {

    override operator fun invoke() {
        // Clears the paused flag and drops the media pager reference.
        activity.viewModel.isPaused = false
        activity.viewModel.mediaPager = null
    }

}
