package passcode

import android.content.Intent
import gochat.thai.app.presentation.settings.privacy.pass_code.PassCodeSettingsActivity
import gochat.thai.app.presentation.settings.privacy.secure_space.GalteTixActivity

/**
 * Opens GalteTixActivity and finishes, so Back does not return here.
 */
class OpenGalteTixHandler(private val activity: PassCodeSettingsActivity) : (Unit) -> Unit {
    override operator fun invoke(value: Unit) {
        activity.startActivity(Intent(activity, GalteTixActivity::class.java))
        activity.finish()
    }
}
