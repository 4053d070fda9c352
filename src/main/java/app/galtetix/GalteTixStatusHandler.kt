/*
 * Shows a message dialog from a pair: the first element is the text, the second the flag, as
 * dispatchResult fills dialogMessage with true.
 */
package app.galtetix

import gochat.thai.app.presentation.settings.privacy.secure_space.GalteTixActivity

class GalteTixStatusHandler(private val activity: GalteTixActivity)
    : (Pair<String, Boolean>) -> Unit {
    override fun invoke(value: Pair<String, Boolean>) = activity.showMessageDialog(value.first, value.second)
}
