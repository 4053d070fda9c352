/*
 * Turns each status of the delete-account Resource into screen feedback: a spinner for LOADING, an
 * alert on ERROR, the general network dialog on NETWORK, and on SUCCESS a logout that restarts the
 * app at the splash screen. Progress is hidden at the start of every update, so the spinner stays
 * visible only after LOADING.
 */
package app.deleteaccount

import gochat.thai.app.presentation.base.ProgressActivity

import android.content.Intent
import app.auth.showAlertMessage
import app.network.interceptor.Resource
import app.network.interceptor.Resource.Status
import com.snocko.goochat.R
import gochat.thai.app.data.remote.model.BaseResponse
import gochat.thai.app.presentation.me.delete_account.DeleteAccountActivity
import gochat.thai.app.presentation.splash.SplashActivity
import unnamed.DialogLauncher

internal class DeleteAccountResultHandler(
    private val activity: DeleteAccountActivity,
) : (Resource<BaseResponse>) -> Unit {
    override fun invoke(result: Resource<BaseResponse>) {
        ProgressActivity.hideProgress(activity)
        when (result.status) {
            // SUCCESS is taken as a completed deletion.
            Status.SUCCESS -> {
                ProgressActivity.hideProgress(activity)
                logout(activity)
            }
            Status.ERROR -> {
                // The body's message takes priority over the Resource's own message, and if both
                // are null the alert shows an empty string.
                showAlertMessage(
                    activity.supportFragmentManager,
                    result.data?.message ?: result.message.orEmpty(),
                    null,
                )
            }
            Status.NETWORK -> {
                DialogLauncher.showPickerDialog(
                    R.string.tag_general_dialog_034,
                    R.string.def_general_dialog_034,
                    activity.supportFragmentManager,
                    null,
                )
            }
            Status.LOADING -> {
                ProgressActivity.showProgress(activity)
            }
            else -> {
                ProgressActivity.hideProgress(activity)
            }
        }
    }

    // The account is gone: clear the session and restart from the splash screen.
    private fun logout(activity: DeleteAccountActivity) {
        activity.viewModel.repo.logoutFromActivity(activity)
        activity.startActivity(
            Intent(activity, SplashActivity::class.java)
                .apply {
                    // This is the same extra the settings screen passes when it restarts at
                    // SplashActivity.
                    putExtra("key_is_change_language", false)
                },
        )
        // finishAffinity closes this activity and the ones below it in the task, so Back cannot
        // return to the deleted account's screens.
        activity.finishAffinity()
    }
}
