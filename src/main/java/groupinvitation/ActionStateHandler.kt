/*
 * Turns each Resource emitted by an invitation action into UI feedback on the
 * GroupInvitationActivity, keyed only on the status enum's ordinal. Some statuses close the
 * screen, some show a status dialog built from the response body, and one shows the progress
 * overlay.
 */
package groupinvitation

import app.network.interceptor.Resource
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.contacts.contacts_all.groups.invitation.GroupInvitationActivity

class ActionStateHandler(private val activity: GroupInvitationActivity) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        val res = it as Resource<Containers<*>?>
        when (res.status.ordinal) {
            1 -> {
                ProgressActivity.hideProgress(activity)
                activity.finish()
            }
            // Ordinals 2 and 5 share this branch; when data is null, the dialog receives null for
            // statusCode, message and code.
            2, 5 -> {
                ProgressActivity.hideProgress(activity)
                activity.showStatusDialog(
                    res.status,
                    res.data?.statusCode,
                    res.data?.message,
                    res.data?.code
                )
            }
            // Only ordinal 4 shows progress, and every other branch hides it, so a later non-4
            // status always removes the overlay.
            4 -> ProgressActivity.showProgress(activity)
            3 -> {
                ProgressActivity.hideProgress(activity)
                activity.finish()
            }
            else -> ProgressActivity.hideProgress(activity)
        }
    }
}
