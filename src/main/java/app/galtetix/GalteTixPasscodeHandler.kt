/*
 * Shows each received string in the activity's message dialog, always passing false as the
 * dialog's flag.
 */
package app.galtetix

import gochat.thai.app.presentation.settings.privacy.secure_space.GalteTixActivity

class GalteTixPasscodeHandler(private val activity: GalteTixActivity) : (String) -> Unit {
    override fun invoke(value: String) = activity.showMessageDialog(value, false)
}
