/*
 * Reacts to any Resource status for the block screen. It first hides progress, then shows it again
 * for LOADING, opens a general dialog for error or network error, does nothing for empty or
 * maintenance, and hides loading otherwise. On success, when the payload is a Containers wrapping
 * a User, that user's row is removed from the displayed list.
 */
package app.presentation.blockcontact

import app.network.interceptor.Resource
import app.network.interceptor.Status
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.remote.model.Containers
import com.snocko.goochat.R
import gochat.thai.app.presentation.settings.contact.block.BlockContactActivity
import unnamed.DialogLauncher
import gochat.thai.app.presentation.base.hideLoading

class ProgressStateHandler(
    private val activity: BlockContactActivity,
) : (Resource<*>) -> Unit {
    override operator fun invoke(resource: Resource<*>) {
        // Clearing the spinner first means every status starts from a hidden state, and only
        // LOADING shows it again.
        activity.hideProgress()

        when (resource.status) {
            Status.EMPTY -> {}

            Status.ERROR, Status.NETWORK_ERROR -> {
                DialogLauncher.showPickerDialog(
                    R.string.tag_general_dialog_034,
                    R.string.def_general_dialog_034,
                    activity.supportFragmentManager,
                    null,
                )
            }

            Status.MAINTENANCE -> {}

            Status.LOADING -> activity.showProgress()

            else -> activity.hideLoading()
        }
        // An unblocked or deleted user leaves the rows shown now (the store is written in the background).
        val changed = ((resource.data as? Containers<*>)?.data as? User)?.id
        // Example: the adapter shows u1, u2, u3 and the result carries u2, so a new adapter is
        // built with u1 and u3. Removing the last row shows secondLayout.
        if (resource.status == Status.SUCCESS && changed != null) ContactListStateHandler(activity)(Resource.success(activity.mAdapter.users.filter { it.id != changed }))
    }
}
