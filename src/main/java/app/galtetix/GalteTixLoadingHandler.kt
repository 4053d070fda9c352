/*
 * Maps a loading flag to the shared progress indicator: true shows ProgressActivity's progress
 * over the given activity, false hides it.
 */
package app.galtetix

import gochat.thai.app.presentation.base.ProgressActivity

import gochat.thai.app.presentation.settings.privacy.secure_space.GalteTixActivity

class GalteTixLoadingHandler(private val activity: GalteTixActivity) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        if (loading)
            ProgressActivity.showProgress(activity)
        else
            ProgressActivity.hideProgress(activity)
    }
}
