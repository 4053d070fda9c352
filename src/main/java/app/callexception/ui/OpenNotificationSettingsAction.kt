/*
 * A zero-argument callable that sends AddUserEvent.ConfirmDeleteAllClick to the given handler.
 */
package app.callexception.ui

import app.callexception.AddUserEvent

class OpenNotificationSettingsAction(val onClick: (AddUserEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        this.onClick(AddUserEvent.ConfirmDeleteAllClick)
    }
}
