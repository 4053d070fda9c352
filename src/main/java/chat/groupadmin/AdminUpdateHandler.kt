/*
 * Reacts to each status update of the request for one member: it shows or hides the activity's
 * progress indicator and, depending on the status, either drops the member from the list or shows
 * a status dialog.
 */
package chat.groupadmin

import gochat.thai.app.data.entity.realm.Room

import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.admin.GroupAdminSettingsActivity
import unnamed.PrefMatcher

class AdminUpdateHandler(
    private val activity: GroupAdminSettingsActivity,
    private val member: Member
) : (Resource<Containers<Room>>) -> Unit {

    override fun invoke(res: Resource<Containers<Room>>) {
        val data = res.data

        // The branches follow the enum's declaration position, so reordering the Resource status
        // constants changes which branch runs.
        when (res.status.ordinal) {

            1, 3 -> {
                activity.viewModel.adapter?.removeMember(member)

                activity.hideProgress()

                // the current user removed themself, so leave the screen
                if (PrefMatcher.isStoredValue(member.id)) {
                    activity.finish()
                }
            }

            4 -> {
                activity.showProgress()
            }

            2, 5 -> {
                activity.hideProgress()

                activity.showStatusDialog(res.status, data?.statusCode, data?.message, data?.code)
            }

            else -> {
                // Any other ordinal, including 0, only hides the progress indicator.
                activity.hideProgress()
            }
        }
    }
}
