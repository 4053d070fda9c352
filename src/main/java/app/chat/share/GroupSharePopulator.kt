/*
 * Builds the group list of the share screen from a loaded room resource. Rooms already held in the
 * selected-rooms adapter are marked selected by session id. An unsorted favorites section and a
 * sorted section of every non-pending room are then added, each only when non-empty and each under
 * a localized header. The result becomes a new GroupListAdapter on the view model and is set on
 * the recycler view. Group-state refresh, selected-index update, empty-view toggle, callback
 * wiring and a replay of the stored search query follow.
 */
package app.chat.share

import app.chatroom.selection.GroupListAdapter
import app.chat.RoomList
import model.GroupPermission
import app.model.UserSectionType
import app.network.interceptor.Resource
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.chat.share.ShareMessagesFragment
import kotlin.jvm.internal.Lambda

class GroupSharePopulator(private val fragment: ShareMessagesFragment) : Lambda<Unit>(1), Function1<Resource<MutableList<Room>>, Unit> {
    override fun invoke(resource: Resource<MutableList<Room>>) {
        // When the resource carries data, safetyList is that same mutable list, so the clear and
        // refill below act on the resource's own list; null data gives an empty list and leads to
        // the empty view.
        val safetyList = resource.data ?: mutableListOf()

        fragment.apply {
            activity?.also { activity ->
                viewModel.selectedRoomsAdapter?.let { roomListAdapter ->
                    if (roomListAdapter.items.isNotEmpty()) {
                        //selected
                        val temporaryList = mutableListOf<Room>()
                        temporaryList.addAll(safetyList)
                        val selectedList = roomListAdapter.items
                        for (group in selectedList) {
                            // Every selected item is matched by session id regardless of session
                            // type; a session id found on zero or several rooms marks none.
                            temporaryList.singleOrNull { it.sessionId == group.sessionId }?.isSelected = true
                        }

                        if (temporaryList.isNotEmpty()) {
                           safetyList.clear()
                           safetyList.addAll(temporaryList)
                        }

                    }
                }

                val adapterList = ArrayList<RoomList>()
                val favoriteGroups = ArrayList<Room>()
                // A room counts as favorite only when isFavorite is exactly true, so null counts
                // as not favorite; this section is not sorted and ignores group permission.
                favoriteGroups.addAll(safetyList.filter { it.isFavorite == true })
                favoriteGroups
                    .takeIf { it.isNotEmpty() }
                    ?.let {
                        RoomList(
                            viewModel.textProvider.getString(
                                R.string.tag_share_messages_014,
                                R.string.def_share_messages_014
                            ),
                            it,
                            UserSectionType.FAVORITE
                        )
                    }
                    ?.let {
                        adapterList.add(it)
                    }

                val allGroups = ArrayList<Room>()
                // Pending rooms are dropped only here, so a pending favorite appears among
                // favorites but not among all groups: rooms A (favorite, pending) and B give
                // favorites [A] and all groups [B].
                val groups = safetyList.filter { it.groupPermission != GroupPermission.PENDING }.toMutableList()
                if (groups.size > 1) {
                    groups.sortWith(RoomGroupNameComparator())
                }
                allGroups.addAll(groups)
                allGroups
                    .takeIf { it.isNotEmpty() }
                    ?.let {
                        RoomList(
                            viewModel.textProvider.getString(
                                R.string.tag_share_messages_015,
                                R.string.def_share_messages_015
                            ),
                            it,
                            UserSectionType.ALL_GROUP
                        )
                    }
                    ?.let {
                        adapterList.add(it)
                    }

                viewModel.messageListAdapter = GroupListAdapter(
                    context = activity,
                    groups = adapterList
                )

                // The refresh and index update run after the assignment, so they act on the newly
                // built adapter.
                fragment.binding?.recyclerView?.adapter = viewModel.messageListAdapter
                viewModel.messageListAdapter?.refreshGroupStates()
                viewModel.updateSelectedIndex()

                if (adapterList.isEmpty()) {
                    fragment.setEmptyViewVisible(true)
                } else {
                    fragment.setEmptyViewVisible(false)
                }

                viewModel.messageListAdapter?.onRoomChecked = ShareRoomSelectionAction(fragment)
                viewModel.messageListAdapter?.onHeaderClick = ShareFragmentReloadAction(fragment)
                fragment.onSearch(viewModel.searchQuery)
            }
        }


    }
}
