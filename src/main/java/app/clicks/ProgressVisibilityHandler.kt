/*
 * Maps a Boolean onto ProgressActivity: true shows the progress indicator over the create-group
 * activity, and false hides it.
 */
package app.clicks

import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.contacts.contacts_all.groups.create.CreateGroupActivity

class ProgressVisibilityHandler(private val activity: CreateGroupActivity) : (Boolean) -> Unit {

    override fun invoke(show: Boolean) {
        if (show) {
            ProgressActivity.showProgress(activity)
        } else {
            ProgressActivity.hideProgress(activity)
        }
    }
}
