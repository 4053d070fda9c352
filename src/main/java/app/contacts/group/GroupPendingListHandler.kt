/*
 * Renders each load of the pending group list on the pending screen. It stops the pull-to-refresh
 * spinner, then shows a dialog on error and hides the empty-state container on warning. For
 * network, success and acknowledge, it builds contact list items from the result, puts them in the
 * adapter and sets the title count.
 */
package app.contacts.group

import android.view.View
import app.network.interceptor.Resource
import unnamed.DialogLauncher
import app.contacts.ui2.ContactListBuilder
import app.databinding.RecyclerToolbarBinding
import com.snocko.goochat.R
import gochat.thai.app.presentation.contacts.contacts_all.groups.GroupPendingActivity

internal class GroupPendingListHandler(private val activity: GroupPendingActivity) : (Resource<GroupListResult>) -> kotlin.Unit {
    override fun invoke(listResource: Resource<GroupListResult>) {
        (activity.binding as RecyclerToolbarBinding).refreshLayout.isRefreshing = false
        when (listResource.status) {
            Resource.Status.NETWORK, Resource.Status.SUCCESS, Resource.Status.ACKNOWLEDGE -> {}
            Resource.Status.ERROR -> {
                val fm = activity.supportFragmentManager
                DialogLauncher.showPickerDialog(
                    R.string.tag_general_dialog_034,
                    R.string.def_general_dialog_034,
                    fm,
                    null
                )
                return
            }
            Resource.Status.LOADING -> return
            Resource.Status.WARNING -> {
                (activity.binding as RecyclerToolbarBinding).listContainer.visibility = View.GONE
                return
            }
            else -> {}
        }

        val result = listResource.data
        // A missing result counts as zero in the title.
        val counts = result?.counts ?: 0L
        val items = ContactListBuilder.buildContactList(
            groups = result
        )
        activity.mAdapter.setItems(items)
        (activity.binding as RecyclerToolbarBinding).listContainer.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        activity.updateTitle(counts.toInt())
    }
}
