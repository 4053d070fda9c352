/*
 * Maps a boolean busy flag to showing (true) or hiding (false) the activity's progress indicator.
 */
package passcode

import gochat.thai.app.presentation.base.ProgressActivity

import gochat.thai.app.presentation.settings.privacy.pass_code.PassCodeSettingsActivity

class PassCodeToggleHandler(private val activity: PassCodeSettingsActivity) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (p1) ProgressActivity.showProgress(activity) else ProgressActivity.hideProgress(activity)
    }
}
