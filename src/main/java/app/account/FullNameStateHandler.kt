/*
 * Reacts to each status of the full-name save request on GeneralAccountFullNameActivity. Success
 * closes the screen, an error or failure shows a general dialog, and loading shows the progress
 * indicator. Progress is hidden on every call before the status is examined, so any status other
 * than loading leaves it hidden.
 */
package app.account

import gochat.thai.app.presentation.base.ProgressActivity

import app.network.interceptor.Resource
import app.network.interceptor.Resource.ResourceStatus as ApiStatus
import gochat.thai.app.presentation.me.general_account.full_name.GeneralAccountFullNameActivity
import unnamed.DialogLauncher
import com.snocko.goochat.R

class FullNameStateHandler(
    private val activity: GeneralAccountFullNameActivity
) : Function1<Resource<*>, Unit> {

    override fun invoke(it: Resource<*>) {
        ProgressActivity.hideProgress(activity)
        val status = it.status
        when (status) {
            ApiStatus.SUCCESS -> {
                activity.finish()
            }
            ApiStatus.ERROR,
            ApiStatus.FAILED -> {
                DialogLauncher.showPickerDialog(
                    R.string.tag_general_dialog_034,
                    R.string.def_general_dialog_034,
                    activity.supportFragmentManager,
                    null
                )
            }
            ApiStatus.LOADING -> {
                // Loading shows again the progress hidden above, so repeated loading emissions
                // keep it visible.
                ProgressActivity.showProgress(activity)
            }
            else -> {}
        }
    }
}
