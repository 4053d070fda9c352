/*
 * Starts PassCodeActivity and then finishes this settings activity, so Back from the new screen
 * does not land here.
 */
package passcode

import android.content.Intent
import gochat.thai.app.presentation.settings.privacy.pass_code.PassCodeActivity
import gochat.thai.app.presentation.settings.privacy.pass_code.PassCodeSettingsActivity

class OpenPassCodeActivityAction(private val activity: PassCodeSettingsActivity) : () -> Unit {
    override operator fun invoke() {
        activity.startActivity(Intent(activity, PassCodeActivity::class.java))
        activity.finish()
    }
}
