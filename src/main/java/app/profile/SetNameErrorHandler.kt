/*
 * Drives the rename screen from the request status. LOADING shows progress. Success returns a
 * result intent. ERROR or FAILED calls showStatusDialog with the response's statusCode, message
 * and code.
 */
package app.profile

import android.app.Activity
import android.content.Intent
import app.callback.ImageUtils
import app.network.interceptor.Resource
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.me.edit.SetNameActivity

/**
 * Handles every status of the rename request. On SUCCESS (or CACHED), the activity returns the current user,
 * with rename set to newName, as JSON under "extra_result".
 */
class SetNameErrorHandler(
        private val activity: SetNameActivity,
        private val newName: String
) : (Resource<Containers<*>>) -> Unit {
    override fun invoke(resource: Resource<Containers<*>>) {
        // Progress is hidden on entry, so only LOADING keeps it shown.
        ProgressActivity.hideProgress(activity)
        when (resource.status) {
            Resource.ResourceStatus.LOADING -> ProgressActivity.showProgress(activity)
            Resource.ResourceStatus.CACHED, Resource.ResourceStatus.SUCCESS -> {
                val user = activity.viewModel.currentUser
                // If the view model has no currentUser, success does nothing: no result is set and
                // the screen stays open.
                user?.let {
                    it.rename = newName
                    val intent = Intent()
                    val json = ImageUtils.getGson().toJson(it)
                    intent.putExtra("extra_result", json)
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                }
            }
            Resource.ResourceStatus.ERROR, Resource.ResourceStatus.FAILED -> {
                ProgressActivity.hideProgress(activity)
                // resource.data may be null, and then every field reaches showStatusDialog as
                // null.
                val response = resource.data
                val errorCode = response?.statusCode
                val errorMessage = response?.message
                activity.showStatusDialog(
                        resource.status,
                        errorCode,
                        errorMessage,
                        response?.code
                )
            }
            else -> ProgressActivity.hideProgress(activity)
        }
    }
}
