/*
 * Maps each status of a Resource result onto ProfileRegisterActivity: progress while loading, the
 * sanitized email written to searchQuery on success, and a server error or a general dialog
 * otherwise, with progress hidden in those cases.
 */
package app.presentation.listeners

import com.snocko.goochat.R
import app.databinding.LoginFormBinding
import gochat.thai.app.data.remote.model.BaseResponse
import gochat.thai.app.presentation.account.profile.ProfileRegisterActivity
import gochat.thai.app.presentation.base.ProgressActivity
import app.network.interceptor.Resource
import unnamed.DialogLauncher
import app.callback.ImageUtils
import app.databinding.emailInput

class RegisterResultCallback(val activity: ProfileRegisterActivity) :
    (Resource<*>) -> Unit {
    override fun invoke(it: Resource<*>) {
        when (it.status) {
            Resource.Status.LOADING -> ProgressActivity.showProgress(activity)
            Resource.Status.SUCCESS -> {
                val formBinding = (activity.binding as LoginFormBinding)

                // Zero-width spaces are removed from the email field text before it is stored; the
                // progress indicator is left showing in this branch.
                val sanitize = ImageUtils.removeZeroWidthSpaces(
                    formBinding.emailInput.text.toString()
                )
                activity.viewModel.searchQuery.value = sanitize
            }
            Resource.Status.ERROR -> {
                ProgressActivity.hideProgress(activity)

                // The error payload may be absent, in which case the status code and message are
                // passed as null.
                val errorResponse = it.data as BaseResponse?
                ProfileRegisterActivity.showServerError(
                    activity,
                    errorResponse?.statusCode,
                    errorResponse?.message
                )
            }
            Resource.Status.MESSAGE -> {
                ProgressActivity.hideProgress(activity)

                DialogLauncher.showPickerDialog(
                    R.string.tag_general_dialog_034,
                    R.string.def_general_dialog_034,
                    activity.supportFragmentManager,
                    null
                )
            }
            else -> ProgressActivity.hideProgress(activity)
        }
    }
}
