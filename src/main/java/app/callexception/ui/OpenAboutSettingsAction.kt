/*
 * A zero-argument callable that sends AddUserEvent.DismissDialog to the given handler.
 */
package app.callexception.ui

import app.callexception.AddUserEvent

class OpenAboutSettingsAction(val onClick: (AddUserEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        this.onClick(AddUserEvent.DismissDialog)
    }
}
