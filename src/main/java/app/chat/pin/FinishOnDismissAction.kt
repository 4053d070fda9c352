/*
 * A dialog callback that ignores the fragment passed in and finishes the pin activity, which
 * closes the screen.
 */
package app.chat.pin

import androidx.fragment.app.DialogFragment

import gochat.thai.app.presentation.pin.PinActivity

internal class FinishOnDismissAction(
    private val activity: PinActivity,
) : Function1<DialogFragment, Unit> {

    override operator fun invoke(alias: DialogFragment) {
        activity.finish()
    }
}
