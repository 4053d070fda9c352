package app.profile

import app.network.interceptor.Resource
import com.snocko.goochat.R
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataUser
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.me.edit.SetStatusMessageActivity
import unnamed.DialogLauncher

/**
 * On SUCCESS (or CACHED), leaves through onBackPressed without setting a result. On error, a dialog is shown
 * and the screen stays open.
 */
class StatusMessageResultHandler(
        private val activity: SetStatusMessageActivity
) : (Resource<Containers<DataUser>>) -> Unit {
    override fun invoke(state: Resource<Containers<DataUser>>) {
        // Hidden first, so only LOADING leaves progress showing.
        ProgressActivity.hideProgress(activity)
        when (state.status) {
            Resource.ResourceStatus.CACHED, Resource.ResourceStatus.SUCCESS -> {
                activity.onBackPressed()
            }
            Resource.ResourceStatus.LOADING -> ProgressActivity.showProgress(activity)
            Resource.ResourceStatus.ERROR, Resource.ResourceStatus.FAILED -> {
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
