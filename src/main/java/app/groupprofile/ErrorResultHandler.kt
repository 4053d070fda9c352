/*
 * Shows the activity's status dialog for an error result reported from a fragment, passing its
 * fields straight through; the last flag is always false.
 */
package app.groupprofile

import gochat.thai.app.presentation.base.BaseActivity
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.GroupProfileActivity

class ErrorResultHandler(
    private val activity: GroupProfileActivity
) : (GroupProfileViewModel.ErrorResultFromFragment) -> Unit {
    override fun invoke(result: GroupProfileViewModel.ErrorResultFromFragment) {
        activity.showStatusDialog(
            result.status,
            result.statusCode,
            result.message,
            result.code,
            result.isFinishActivity,
            false
        )
    }
}
