/*
 * Observer for a profile request whose payload is ignored. Progress is hidden first. An error or
 * network failure shows the general error dialog, and success or cached data finishes the
 * activity. Any other status, loading included, leaves progress hidden.
 */
package app.profile.actions

import app.network.interceptor.Resource
import app.network.interceptor.Resource.Status
import com.snocko.goochat.R
import unnamed.DialogLauncher
import gochat.thai.app.presentation.profile.UserProfileActivity

class ProfileFinishHandler(
    private val activity: UserProfileActivity
) : (Resource<*>) -> Unit {

    override fun invoke(resource: Resource<*>) {
        activity.hideProgress()

        when (resource.status) {
            Status.ERROR, Status.NETWORK -> {
                DialogLauncher.showPickerDialog(
                    R.string.tag_general_dialog_034,
                    R.string.def_general_dialog_034,
                    activity.supportFragmentManager,
                    null
                )
            }

            Status.SUCCESS, Status.CACHED -> {
                activity.finish()
            }

            else -> activity.hideProgress()
        }
    }
}
