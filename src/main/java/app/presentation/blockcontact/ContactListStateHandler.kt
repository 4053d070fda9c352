/*
 * Applies a blocked-user load result to BlockContactActivity's views. An error opens a general
 * dialog. A network error shows firstLayout and hides secondLayout. Success, empty and cached
 * results hide firstLayout, show secondLayout only when the list is empty, and swap in a new
 * adapter wired to the click handlers. ProgressStateHandler also calls this with a filtered list.
 * Other statuses change nothing.
 */
package app.presentation.blockcontact

import android.view.View
import app.network.interceptor.Resource
import app.network.interceptor.Status
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.settings.contact.block.BlockContactActivity
import unnamed.DialogLauncher

class ContactListStateHandler(
    private val activity: BlockContactActivity,
) : (Resource<List<User>>) -> Unit {
    override operator fun invoke(resource: Resource<List<User>>) {
        when (resource.status) {
            Status.ERROR -> {
                DialogLauncher.showPickerDialog(
                    R.string.tag_general_dialog_034,
                    R.string.def_general_dialog_034,
                    activity.supportFragmentManager,
                    null,
                )
            }

            Status.NETWORK_ERROR -> {
                val binding = activity.binding
                binding.secondLayout.visibility = View.GONE
                binding.firstLayout.visibility = View.VISIBLE
            }

            Status.SUCCESS, Status.EMPTY, Status.CACHED -> {
                val binding = activity.binding
                binding.firstLayout.visibility = View.GONE

                // A null payload becomes an empty list, so a result with no data shows
                // secondLayout.
                val data = resource.data?.toMutableList() ?: arrayListOf()
                if (data.isNotEmpty()) {
                    binding.secondLayout.visibility = View.GONE
                } else {
                    binding.secondLayout.visibility = View.VISIBLE
                }

                // A new adapter is built for every result instead of updating the old one, and it
                // replaces the activity's mAdapter, which ProgressStateHandler later reads.
                activity.mAdapter = BlockContactAdapter(context = activity, users = data)
                binding.recycler.adapter = activity.mAdapter
                // Setting the handlers after attaching the adapter is fine, because the adapter
                // reads them only when a row is tapped.
                activity.mAdapter.onItemClick = UserClickHandler(activity)
                activity.mAdapter.onItemLongClick = ContactLongClickHandler(activity)
            }
            
            else -> {
            }
        }
    }
}
