/*
 * Turns a loaded list of users into the sectioned contact list of the share screen. It drops
 * deleted accounts and marks users who are already present as chat rooms in the selected-rooms
 * adapter. It then builds an optional favorites section followed by an all-contacts section, each
 * with a localized header. The sections feed a new UserListAdapter, which is stored on the
 * fragment's view model and set on the recycler view. After that the empty view, the check and
 * header callbacks and the stored search query are applied, in that order.
 */
package app.chat.share

import app.chatroom.selection.UserListAdapter
import app.chat.SearchUserResult
import model.SessionType
import app.model.UserSectionType
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.chat.share.ShareMessagesFragment
import gochat.thai.app.presentation.chat.share.ShareMessagesActivity
import kotlin.jvm.internal.Lambda

class FriendSharePopulator(private val fragment: ShareMessagesFragment) : Lambda<Unit>(1), Function1<List<User>?, Unit> {
    override fun invoke(users: List<User>?) {
        // A null list skips everything; users whose isDeletedAccount is null or false are kept,
        // and only true removes them.
        val safetyList = users?.filter { it.isDeletedAccount != true }?.toMutableList()

        if (safetyList != null) {
            fragment.apply {
                activity?.also { activity ->
                    viewModel.selectedRoomsAdapter?.let { roomListAdapter ->
                        if (roomListAdapter.items.isNotEmpty()) {
                            val searchList = mutableListOf<User>()
                            searchList.addAll(safetyList)
                            val groupWithUserList = roomListAdapter.items.filter { it.sessionType == SessionType.CHAT }.toMutableList()
                            for (group in groupWithUserList) {
                                // Marks the one user whose id equals the chat room's userInfo id;
                                // singleOrNull leaves nobody marked when no user or more than one
                                // user matches, and rooms of other session types are ignored.
                                searchList.singleOrNull { it.id == group.userInfo?.id }?.isSelected = true
                            }
                            if (searchList.isNotEmpty()) {
                                safetyList.clear()
                                safetyList.addAll(searchList)
                            }

                        }
                    }

                    val adapterList = ArrayList<SearchUserResult>()
                    val favoriteUsers = ArrayList<User>()
                    // Favorites are only a filtered view and stay in safetyList, so a favorite
                    // user shows in both sections: 3 users with 1 favorite give a favorites
                    // section of 1 and an all-contacts section of 3.
                    val favorites = safetyList.filter { it.isFavorite }.toMutableList()
                    if (favorites.size > 1) {
                        favorites.sortWith(UserDisplayNameSortComparator())
                    }
                    favoriteUsers.addAll(favorites)
                    favoriteUsers
                        .takeIf { it.isNotEmpty() }
                        ?.let {
                            SearchUserResult(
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

                    // The whole list is sorted in place with a different comparator than the
                    // favorites; the size check skips sorting a list of zero or one.
                    val allContacts = ArrayList<User>()
                    if (safetyList.size > 1) {
                        safetyList.sortWith(UserDisplayNameComparator())
                    }
                    allContacts.addAll(safetyList)
                    allContacts
                        .takeIf { it.isNotEmpty() }
                        ?.let {
                            SearchUserResult(
                                viewModel.textProvider.getString(
                                    R.string.tag_share_messages_013,
                                    R.string.def_share_messages_013
                                ),
                                it,
                                UserSectionType.ALL_FRIEND
                            )
                        }
                        ?.let {
                            adapterList.add(it)
                        }

                    // Mode is matched by constant name, so valueOf throws IllegalArgumentException
                    // if the view model's mode has a name that ShareMessagesActivity.Mode lacks.
                    viewModel.contactListAdapter = UserListAdapter(
                        context = activity,
                        users = adapterList,
                        mode = ShareMessagesActivity.Mode.valueOf(viewModel.mode.name),
                        SIZE = viewModel.selectedCount
                    )

                    fragment.binding?.recyclerView?.adapter = viewModel.contactListAdapter
                    viewModel.contactListAdapter?.refreshGroupStates()
                    viewModel.updateSelectedIndex()

                    // adapterList is empty only when no user survived the filter, since then
                    // neither section is added.
                    if (adapterList.isEmpty()) {
                        fragment.setEmptyViewVisible(true)
                    } else {
                        fragment.setEmptyViewVisible(false)
                    }

                    viewModel.contactListAdapter?.onUserChecked = ShareMessagesUserAction(fragment)
                    viewModel.contactListAdapter?.onHeaderClick = ShareFragmentUpdateAction(fragment)
                    // Replays the stored query through onSearch on the newly installed adapter.
                    fragment.onSearch(viewModel.searchQuery)
                }
            }
        }
    }
}
