/*
 * Observes a Resource stream and turns each status into UI. On every emission it first hides the
 * progress indicator, then uses the status ordinal to choose one of three actions: refresh the
 * profile, show the general error dialog, or show progress again.
 */
package accountsettings

import app.network.interceptor.Resource
import com.snocko.goochat.R
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.me.account.AccountSettingActivity
import unnamed.DialogLauncher

class ProgressStateHandler(private val activity: AccountSettingActivity) : (Resource<*>) -> Unit {
    override fun invoke(e: Resource<*>) {
        val s = activity
        ProgressActivity.hideProgress(s)
        // 1 finishes, 2 and 5 show the error dialog, 4 shows the progress
        when (e.status.ordinal) {
            1 -> {
                with(AccountSettingActivity) {
                    s.refreshProfile()
                }
            }
            2, 5 -> {
                ProgressActivity.hideProgress(s)
                DialogLauncher.showPickerDialog(
                    R.string.tag_general_dialog_034,
                    R.string.def_general_dialog_034,
                    s.supportFragmentManager,
                    null
                )
            }
            4 -> {
                ProgressActivity.showProgress(s)
            }
            else -> ProgressActivity.hideProgress(s)
        }
    }
}
