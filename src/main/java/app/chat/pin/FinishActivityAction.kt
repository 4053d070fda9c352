/*
 * Closes the pin screen by finishing its activity each time it is invoked; the Unit argument is
 * not read.
 */
package app.chat.pin

import gochat.thai.app.presentation.pin.PinActivity

internal class FinishActivityAction(
    private val activity: PinActivity,
) : Function1<Unit, Unit> {

    override operator fun invoke(alias: Unit) {
        activity.finish()
    }
}
