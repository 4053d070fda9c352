/*
 * Renders the admin list for the transfer screen, acting both as a function and as a LiveData
 * observer. On cached, success or completed results it hides progress and refresh and disables the
 * toolbar's end button. It then shows the owner in a header row, or hides that row when none is
 * found, and fills the adapter with admins sorted by name. Error or empty results show a prompt
 * dialog, and loading changes nothing.
 */
package app.settings.click

import android.view.View
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.model.IMemberDetails
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.member.ProfileMemberAdapter
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.transfer.GroupTransferActivity
import app.network.interceptor.Resource
import app.network.interceptor.Resource.Status
import app.ui.MemberPermissionAssigner
import unnamed.DialogLauncher

class TransferStateHandler(
    private val activity: GroupTransferActivity
) : Function1<Resource<*>, Unit>, androidx.lifecycle.Observer<Resource<*>> {

    /** As an observer of the admin list's LiveData: each value goes to [invoke]. */
    override fun onChanged(value: Resource<*>) = invoke(value)

    override fun invoke(resource: Resource<*>) {
        when (resource.status) {
            // Data that is null only hides progress and refresh; the header, the list and the
            // empty layout keep their previous state.
            Status.CACHED, Status.SUCCESS, Status.COMPLETED -> {
                activity.apply {
                    hideProgress()
                    GroupTransferActivity.hideRefresh(this)
                }

                (resource.data as MutableList<Member>?)?.let { members ->
                    activity.binding.toolbar.setEndMenuButtonTextEnabled(false)

                    val viewModel = activity.viewModel
                    // A missing room falls back to a new Room(), so the assigner calls below
                    // always receive a room.
                    val room = viewModel.room ?: Room()

                    val owner = MemberPermissionAssigner.assignOwner(room, members)
                    owner?.let {
                        activity.binding.toolbarLayout.root.visibility = View.VISIBLE
                        // Reuses the adapter's member view holder on the toolbarLayout binding, so
                        // the owner is drawn by the same bind code as list rows.
                        val holder = ProfileMemberAdapter.MemberViewHolder(activity.binding.toolbarLayout)
                        val userId = activity.userPreference.getUserId()
                        holder.bind(
                            activity,
                            userId,
                            it,
                            1,
                            0,
                            null,
                            null
                        )
                    } ?: run {
                        activity.binding.toolbarLayout.root.visibility = View.GONE
                    }

                    // Runs only once an adapter is attached. The admins, taken from the same
                    // member list and sorted by display name with null names first, replace its
                    // content.
                    viewModel.memberAdapter?.let { adapter ->
                        val admins = MemberPermissionAssigner.assignAdmins(viewModel.room ?: Room(), members)
                        val combined = arrayListOf<IMemberDetails>().apply {
                            addAll(admins.sortedWith(MemberNameComparator()))
                        }
                        adapter.setMembers(combined, room.groupPermission)
                    }

                    // "!= true" makes the empty layout show when the adapter is missing, its items
                    // are null, or the list has no entries.
                    activity.isEmpty = viewModel.memberAdapter?.items?.isNotEmpty() != true
                }
            }

            Status.LOADING -> {
                // no-op
            }

            Status.ERROR, Status.EMPTY -> {
                activity.apply {
                    hideProgress()
                    GroupTransferActivity.hideRefresh(this)
                    DialogLauncher.showDialogPromptError(
                        R.string.tag_general_dialog_034,
                        R.string.def_general_dialog_034,
                        supportFragmentManager,
                        null
                    )
                }
            }

            else -> {
                activity.apply {
                    hideProgress()
                    GroupTransferActivity.hideRefresh(this)
                }
            }
        }
    }
}

/** Whether the transfer list shows its empty layout (no admin to choose). */
private var GroupTransferActivity.isEmpty: Boolean
    get() = binding.emptyLayout.visibility == View.VISIBLE
    set(value) {
        // GONE rather than INVISIBLE, so the hidden empty layout takes no space.
        binding.emptyLayout.visibility = if (value) View.VISIBLE else View.GONE
    }
