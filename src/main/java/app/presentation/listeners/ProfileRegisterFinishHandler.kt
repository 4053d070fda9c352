/*
 * Reacts to the resource of the final profile save by its status ordinal. One branch records two
 * restore flags in shared preferences and moves on to WelcomeActivity. The others show the
 * progress overlay, show the error carried in the resource, open a general dialog, or just hide
 * progress.
 */
package app.presentation.listeners

import android.content.Intent
import com.snocko.goochat.R
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataUser
import gochat.thai.app.presentation.account.profile.ProfileRegisterActivity
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.welcome.WelcomeActivity
import app.network.interceptor.Resource
import unnamed.DialogLauncher.showPickerDialog

class ProfileRegisterFinishHandler(val activity: ProfileRegisterActivity) : (Resource<Containers<DataUser>>) -> Unit {
    override fun invoke(resource: Resource<Containers<DataUser>>) {
        // Branches follow the ordinal of the resource status
        when (resource.status.ordinal) {
            // Only enum positions are matched, so reordering the ResourceStatus constants would
            // send statuses to different branches.
            1 -> {
                ProgressActivity.hideProgress(activity)
                // Each flag is written by its own edit and applied asynchronously; both are set
                // true before the screen is left.
                UserInstance.getInstance().preference.getSharedPreferences().edit().putBoolean("key_is_restore", true).apply()
                UserInstance.getInstance().preference.getSharedPreferences().edit().putBoolean("key_is_skip_restore", true).apply()
                activity.startActivity(Intent(activity, WelcomeActivity::class.java))
                // finishAffinity closes this activity and those below it with the same affinity,
                // so back cannot return to registration.
                activity.finishAffinity()
            }
            4 -> {
                ProgressActivity.showProgress(activity)
            }
            2 -> {
                ProgressActivity.hideProgress(activity)
                // statusCode and message are read from data, which may be null, so either can
                // reach showError as null.
                ProfileRegisterActivity.Companion.showError(
                    activity,
                    resource.data?.statusCode,
                    resource.data?.message
                )
            }
            5 -> {
                ProgressActivity.hideProgress(activity)
                showPickerDialog(
                    R.string.tag_general_dialog_034,
                    R.string.def_general_dialog_034,
                    activity.supportFragmentManager,
                    null
                )
            }
            else -> {
                ProgressActivity.hideProgress(activity)
            }
        }
    }
}
