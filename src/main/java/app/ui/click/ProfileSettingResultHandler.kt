/*
 * Handles each Resource emitted for a profile setting change: it first hides progress, then, by
 * status ordinal, finishes the screen, shows a picker dialog, or shows progress again.
 */
package app.ui.click

import app.network.interceptor.Resource
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.chat.profile.ChatProfileSettingActivity
import unnamed.DialogLauncher

import com.snocko.goochat.R

class ProfileSettingResultHandler(private val activity: ChatProfileSettingActivity) : (Resource<*>) -> Unit {
    override fun invoke(resource: Resource<*>) {
        val activity = activity
        ProgressActivity.hideProgress(activity)
        // Dispatch on the position of the status constant.
        when (resource.status.ordinal) {
            1 -> activity.finish()
            2, 5 -> {
                val fragmentManager = activity.supportFragmentManager
                DialogLauncher.showPickerDialog(R.string.tag_general_dialog_034, R.string.def_general_dialog_034, fragmentManager, null)
            }
            4 -> ProgressActivity.showProgress(activity)
            else -> {}
        }
    }
}
