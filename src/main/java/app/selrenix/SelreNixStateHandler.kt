/*
 * Handles the result of showing or deleting a hidden contact. It hides progress, shows progress
 * for one status and a picker dialog for two others. On success with a user id, it redraws the
 * list without that user, using SelreNixListHandler.
 */
package app.selrenix

import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.remote.model.Containers
import com.snocko.goochat.R
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.settings.contact.hidden.SelreNixActivity
import unnamed.DialogLauncher

class SelreNixStateHandler(private val activity: SelreNixActivity) :
  (Resource<Containers<User>>) -> Unit {
  override fun invoke(resource: Resource<Containers<User>>) {
    ProgressActivity.hideProgress(activity)
    // Dispatches on the ordinal of the resource status.
    when (resource.status.ordinal) {
      // These ordinals change nothing beyond the progress hidden above.
      1, 3 -> {}
      2 -> {
        DialogLauncher.showPickerDialog(
          R.string.tag_general_dialog_034,
          R.string.def_general_dialog_034,
          activity.supportFragmentManager,
          null
        )
      }
      5 -> {
        DialogLauncher.showPickerDialog(
          R.string.tag_general_dialog_034,
          R.string.def_general_dialog_034,
          activity.supportFragmentManager,
          null
        )
      }
      4 -> {
        ProgressActivity.showProgress(activity)
      }
      else -> ProgressActivity.hideProgress(activity)
    }
    // A friend shown again or deleted leaves the rows shown now (the store is written in the background).
    val changed = resource.data?.data?.id
    // Reads the adapter set by SelreNixListHandler, so a list must have been shown before this
    // runs. For example, rows A, B, C with changed id B are shown again as A, C.
    if (resource.status == Resource.ResourceStatus.SUCCESS && changed != null) SelreNixListHandler(activity)(Resource.success(activity.contactHiddenState.users.filter { it.id != changed }))
  }
}
