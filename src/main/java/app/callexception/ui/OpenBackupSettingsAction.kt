/*
 * A zero-argument callable that sends AddUserEvent.BackPressClick to the given handler.
 */
package app.callexception.ui

import app.callexception.AddUserEvent

class OpenBackupSettingsAction(val onClick: (AddUserEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        this.onClick(AddUserEvent.BackPressClick)
    }
}
