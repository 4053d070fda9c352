/*
 * Maps each status of a Resource onto the activity's progress indicator and dialogs. LOADING shows
 * progress, and every other status hides it. SUCCESS also refreshes the footer and then asks for
 * contacts permission with NetworkPermissionAction, so a grant can go on to sync contacts. ERROR
 * and UNAUTHORIZED both show the same alert text.
 */
package addfriend

import app.callback.ImageUtils

import com.snocko.goochat.R
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.contacts.add.AddFriendActivity
import app.network.interceptor.Resource
import app.storage.UiText2
import app.callback.ImageUtils.requestContactsPermission

internal class FetchStateAction(private val activity: AddFriendActivity) : (Resource<*>) -> (Unit){

    /**remove working dialog progress if any*/
    override fun invoke(resource: Resource<*>) {
        when (resource.status) {
            Resource.ResourceStatus.SUCCESS -> {
                ProgressActivity.hideProgress(activity)
                activity.updateFooterState()
                // Comes after hideProgress and updateFooterState, so the progress is gone and the
                // footer updated before any permission prompt.
                requestContactsPermission(activity, true, NetworkPermissionAction(activity))
            }
            Resource.ResourceStatus.ERROR -> {
                ProgressActivity.hideProgress(activity)
                ImageUtils.showAlertMessage(
                        activity.supportFragmentManager,
                        UiText2.instance.getString(
                                R.string.tag_general_dialog_034,
                                R.string.def_general_dialog_034
                        ),
                        null
                )
            }
            // Handled exactly like ERROR, with the same alert text and no extra step.
            Resource.ResourceStatus.UNAUTHORIZED -> {
                ProgressActivity.hideProgress(activity)
                ImageUtils.showAlertMessage(
                        activity.supportFragmentManager,
                        UiText2.instance.getString(
                                R.string.tag_general_dialog_034,
                                R.string.def_general_dialog_034
                        ),
                        null
                )
            }
            Resource.ResourceStatus.LOADING -> {
                ProgressActivity.showProgress(activity)
            }
            else -> {
                // Catches the remaining statuses, such as CACHED or NOT_FOUND, which only hide
                // progress here.
                ProgressActivity.hideProgress(activity)
            }
        }
    }
}
