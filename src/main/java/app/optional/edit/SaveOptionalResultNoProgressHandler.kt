/*
 * Handles save results like SaveOptionalResultHandler but never touches the progress indicator.
 * LOADING does nothing, success returns the user under the same extra and code, and an error alert
 * closes the screen when dismissed.
 */
package app.optional.edit

import unnamed.DialogLauncher

import android.content.Intent

import app.callback.putJsonIntentExtra
import app.auth.showAlertMessageWithCallback

import app.network.interceptor.Resource
import app.network.interceptor.Resource.Status

import com.snocko.goochat.R

import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataUser
import gochat.thai.app.presentation.me.general_account.optional.edit.OptionalAddActivity


class SaveOptionalResultNoProgressHandler(
    private val activity: OptionalAddActivity
) : Function1<Resource<Containers<DataUser>>, Unit> {
    override fun invoke(resource: Resource<Containers<DataUser>>) {
        when (resource.status) {
            Status.SUCCESS -> {
                val result = resource.data?.data?.user

                // The caller reads the user from extra_optional_list_content; a null user sends
                // the intent back with no extra.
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
                    SaveNoProgressDialogDismiss(activity)
                )
            }
            Status.LOADING -> {
            }
            // Unlike ERROR, this dialog has no dismiss callback, so the screen stays open.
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
    }
}
