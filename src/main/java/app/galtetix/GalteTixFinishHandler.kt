/*
 * Callback that finishes the given secure space activity for each Unit it receives, ignoring the
 * value.
 */
package app.galtetix

import gochat.thai.app.presentation.settings.privacy.secure_space.GalteTixActivity

class GalteTixFinishHandler(private val activity: GalteTixActivity) : (Unit) -> Unit {
    override fun invoke(value: Unit) = activity.finish()
}
