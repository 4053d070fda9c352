/*
 * Maps a Resource status onto the progress indicator and alerts. LOADING is the only status that
 * shows progress, and all others hide it. ERROR and UNAUTHORIZED add the same alert, while SUCCESS
 * and NOT_FOUND close quietly, so a lookup that finds nothing gives the user no dialog from this
 * handler.
 */
package addfriend

import app.callback.ImageUtils

import com.snocko.goochat.R
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.contacts.add.AddFriendActivity
import app.network.interceptor.Resource
import app.storage.UiText2

internal class ProgressDismissAction(private val activity: AddFriendActivity) : (Resource<*>) -> (Unit){

    override fun invoke(resource: Resource<*>) {
        when (resource.status) {
            Resource.ResourceStatus.SUCCESS -> {
                ProgressActivity.hideProgress(activity)
            }
            // Treated like SUCCESS, so a missing result shows no alert.
            Resource.ResourceStatus.NOT_FOUND -> {
                ProgressActivity.hideProgress(activity)
            }
            Resource.ResourceStatus.LOADING -> {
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
            // Same alert text and handling as ERROR.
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
                // Catches the remaining statuses, for example CACHED, and only hides progress.
                ProgressActivity.hideProgress(activity)
            }
        }
    }
}
