/*
 * Maps a Boolean to EmailSettingActivity's progress indicator: true shows it and false hides it,
 * so it suits observing a loading flag.
 */
package app.presentation.email

import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.me.email.EmailSettingActivity

class ProgressToggleHandler(
    private val activity: EmailSettingActivity
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        if (value) {
            ProgressActivity.showProgress(activity)
        } else {
            ProgressActivity.hideProgress(activity)
        }
    }

}
