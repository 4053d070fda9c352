/*
 * A zero-argument callable that sends AddUserEvent.CancelDeleteAllClick to the given handler.
 */
package app.callexception.ui

import app.callexception.AddUserEvent

class OpenPrivacySettingsAction(val onClick: (AddUserEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        this.onClick(AddUserEvent.CancelDeleteAllClick)
    }
}
