/*
 * Reacts to a single Resource result for the contacts screen. It first notifies the home activity
 * through ContactsFragment, then branches on the status ordinal. One branch passes a contained
 * User to the adapter, one shows progress on a HomeActivity host, and one opens a download sheet
 * built from a general dialog string pair.
 */
package app.contacts.ui2

import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.presentation.contacts.ContactsFragment
import gochat.thai.app.presentation.home.HomeActivity
import app.storage.UiText2
import app.download.DownloadUiUtils
import com.snocko.goochat.R

internal class ContactsDialogHandler(
    private val fragment: ContactsFragment
) : kotlin.jvm.functions.Function1<Any, Unit> {

    override fun invoke(anyResult: Any) {
        // The cast throws ClassCastException if the caller passes anything but a Resource, so this
        // handler only fits streams of Resource values.
        val resource = anyResult as Resource<*>
        ContactsFragment.notifyHomeActivity(fragment)

        // Branches follow the declaration order of Resource.ResourceStatus.
        when (resource.status.ordinal) {
            1, 3 -> {
                // Data is unwrapped in two steps, Resource to Containers to User; a null at either
                // step ends the branch with no adapter update.
                val containers = resource.data as Containers<*>?
                if (containers != null) {
                    val user = containers.data as User?
                    if (user != null) {
                        fragment.adapter.onUserUpdated(user)
                    }
                }
            }
            4 -> {
                val activity = fragment.activity
                // A null activity, as when the fragment is detached, or a host that is not a
                // HomeActivity, leaves this branch without showing progress.
                if (activity != null && activity is HomeActivity) {
                    activity.showProgress()
                }
            }
            2, 5 -> {
                ContactsFragment.notifyHomeActivity(fragment)

                val fragmentManager = fragment.childFragmentManager
                val uiText = UiText2.instance
                // The sheet is shown through the child fragment manager, so it belongs to this
                // fragment rather than to the activity.
                DownloadUiUtils.showDownloadSheet(
                    R.string.tag_general_dialog_034,
                    R.string.def_general_dialog_034,
                    fragmentManager,
                    null
                )
            }
            else -> ContactsFragment.notifyHomeActivity(fragment)
        }

    }
}
