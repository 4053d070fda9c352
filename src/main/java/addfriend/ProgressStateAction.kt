/*
 * Turns a Resource status into progress and alert changes, hiding progress first for every status.
 * Only the LOADING branch shows it again, so progress stays up only while loading. ERROR and
 * UNAUTHORIZED show the same alert. NOT_FOUND and any other status fall to the last branch.
 */
package addfriend

import app.callback.ImageUtils

import com.snocko.goochat.R
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.contacts.add.AddFriendActivity
import app.network.interceptor.Resource
import app.storage.UiText2

internal class ProgressStateAction(private val activity: AddFriendActivity) : (Resource<*>) -> (Unit){

    override fun invoke(resource: Resource<*>) {
        // Runs before the when, so even a status with no branch of its own closes progress left
        // over from an earlier LOADING.
        ProgressActivity.hideProgress(activity)
        when (resource.status) {
            Resource.ResourceStatus.SUCCESS -> {
                ProgressActivity.hideProgress(activity)
            }
            Resource.ResourceStatus.LOADING -> {
                // Comes after the hide above, so LOADING ends with progress shown.
                ProgressActivity.showProgress(activity)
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
            else -> {
                ProgressActivity.hideProgress(activity)
            }
        }
    }
}
