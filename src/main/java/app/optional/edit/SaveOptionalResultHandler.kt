/*
 * Handles each state of a save request. On success it returns the saved user to the caller as a
 * JSON extra with result code 89 and closes the screen. An error shows the server message in an
 * alert whose dismissal finishes the activity, and a network failure shows a dialog built from
 * string resources. LOADING shows progress.
 */
package app.optional.edit

import unnamed.DialogLauncher

import gochat.thai.app.presentation.base.ProgressActivity

import android.content.Intent

import app.callback.putJsonIntentExtra
import app.auth.showAlertMessageWithCallback

import app.network.interceptor.Resource
import app.network.interceptor.Resource.Status

import com.snocko.goochat.R

import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataUser
import gochat.thai.app.presentation.me.general_account.optional.edit.OptionalAddActivity


class SaveOptionalResultHandler(
    private val activity: OptionalAddActivity
) : Function1<Resource<Containers<DataUser>>, Unit> {
    override fun invoke(resource: Resource<Containers<DataUser>>) {
        when (resource.status) {
            Status.SUCCESS -> {
                val result = resource.data?.data?.user

                // When the user is null, the intent still goes back, only without the extra.
                val intent = Intent().apply {
                    if (result != null) {
                        putJsonIntentExtra("extra_optional_list_content", result)
                    }
                }
                activity.setResult(89, intent)
                activity.finish()
            }
            Status.ERROR -> {
                activity.supportFragmentManager.showAlertMessageWithCallback(resource.message.toString(), true,
                    SaveDialogDismiss(activity)
                )
            }
            Status.LOADING -> ProgressActivity.showProgress(activity)
            Status.NETWORK -> {
                DialogLauncher.showPickerDialog(
                    R.string.tag_general_dialog_034,
                    R.string.def_general_dialog_034,
                    activity.supportFragmentManager,
                    null
                )
            }
            else -> {}
        }
        // Runs after every branch, so no status leaves the indicator shown by this handler.
        ProgressActivity.hideProgress(activity)
    }
}
