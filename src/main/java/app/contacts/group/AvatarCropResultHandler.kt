/*
 * Observes the state of an avatar upload request and drives the avatar setting screen from it.
 * Loading shows a progress indicator, while errors and warnings hide it and open a status dialog.
 * A network state only hides it. On success or acknowledge, the screen hands back the cropped path
 * given at construction as its result and closes.
 */
package app.contacts.group

import android.app.Activity
import android.content.Intent
import app.network.interceptor.Resource
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.contacts.contacts_all.groups.GroupAvatarSettingActivity

internal class AvatarCropResultHandler(private val activity: GroupAvatarSettingActivity,
                                       private val path: String?) : (Resource<*>) -> Unit {
    override fun invoke(resource: Resource<*>) {
        when (resource.status) {
            // Success and acknowledge fall through to the finishing steps after the when; every
            // other branch returns.
            Resource.Status.SUCCESS, Resource.Status.ACKNOWLEDGE -> {}
            Resource.Status.ERROR, Resource.Status.WARNING -> {
                ProgressActivity.Companion.hideProgress(activity)
                val data = resource.data as Containers<*>?
                activity.showStatusDialog(resource.status, data?.statusCode, data?.message, data?.code)
                return
            }
            Resource.Status.LOADING -> {
                ProgressActivity.Companion.showProgress(activity)
                return
            }
            Resource.Status.NETWORK -> {
                ProgressActivity.Companion.hideProgress(activity)
                return
            }
            else -> return
        }

        ProgressActivity.Companion.hideProgress(activity)
        val result = Intent()
        result.putExtra("extra_cropped_result", path)
        activity.setResult(Activity.RESULT_OK, result)
        activity.finish()
    }
}
