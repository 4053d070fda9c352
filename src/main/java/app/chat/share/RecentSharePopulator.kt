/*
 * Builds the recent-chats list of the share screen from a loaded room resource. Each valid room is
 * first marked selected when the view model's rooms hold the same id. Rooms whose userInfo id
 * matches a user in pendingRooms are left out. The remaining rooms feed a recents section ordered
 * by the session ids kept in user preferences, plus a time-sorted section of all chats. These
 * become a new RoomListAdapter on the view model, followed by the same attach, refresh,
 * empty-view, callback and search steps as the other lists.
 */
package app.chat.share

import app.callback.filterValidRooms
import app.chatroom.selection.RoomListAdapter
import app.chat.RoomSection
import app.model.UserSectionType
import app.network.interceptor.Resource
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.chat.share.ShareMessagesFragment
import kotlin.jvm.internal.Lambda

class RecentSharePopulator(private val fragment: ShareMessagesFragment) : Lambda<Unit>(1), Function1<Resource<MutableList<Room>>, Unit> {
    override fun invoke(resource: Resource<MutableList<Room>>) {
        val recentList = ArrayList<Room>()
        resource.data
                .filterValidRooms().forEach {
                    fragment.apply {
                        // isSelected is overwritten on every room, so a room that is no longer in
                        // viewModel.rooms is unmarked.
                        var isSelectable = false
                        for (roomVM in viewModel.rooms) {
                            if (roomVM.id == it.id) {
                                isSelectable = true
                                break
                            }
                        }
                        it.isSelected = isSelectable

                        // Rooms without userInfo are always kept; rooms with one are kept only
                        // when no pending user shares that id.
                        if (it.userInfo != null) {
                            var foundUser: User? = null
                            for (user in viewModel.pendingRooms) {
                                if (user.id == it.userInfo?.id) {
                                    foundUser = user
                                    break
                                }
                            }
                            if (foundUser == null) {
                                recentList.add(it)
                            }
                        } else {
                            recentList.add(it)
                        }
                    }
                }

        // The marking above runs even when the fragment has no activity; only building and
        // attaching the list needs it.
        fragment.activity?.apply {
            val adapterList = ArrayList<RoomSection>()
            val recents = ArrayList<Room>()
            // Recents follow the stored id order, not the list order: stored ids [b, a] with rooms
            // a and b give recents [b, a]. An id with no room, or with more than one room, adds
            // nothing.
            for (sessionId in fragment.viewModel.userPreference.getRecentSharesMessageIds()) {
                recentList.singleOrNull { it.sessionId == sessionId }?.let {
                    recents.add(it)
                }
            }
            recents
                    .takeIf { it.isNotEmpty() }
                    ?.let {
                        RoomSection(
                            fragment.viewModel.textProvider.getString(
                                R.string.tag_share_messages_009,
                                R.string.def_share_messages_009
                            ),
                            it,
                            UserSectionType.RECENTLY_CHAT
                        )
                    }
                    ?.let {
                        adapterList.add(it)
                    }

            val allDisplayableChats = ArrayList<Room>()
            // The sort runs after recents were taken, so it does not change their order; recent
            // rooms also appear again in this section.
            if (recentList.size > 1) {
                recentList.sortWith(RoomShowTimeComparator())
            }
            allDisplayableChats.addAll(recentList)
            allDisplayableChats
                    .takeIf { it.isNotEmpty() }
                    ?.let {
                        RoomSection(
                            fragment.viewModel.textProvider.getString(
                                R.string.tag_share_messages_010,
                                R.string.def_share_messages_010
                            ),
                            it,
                            UserSectionType.CHAT
                        )
                    }
                    ?.let {
                        adapterList.add(it)
                    }

            // The activity serves as the adapter's context.
            fragment.viewModel.groupListAdapter = RoomListAdapter(this, adapterList)

            fragment.binding?.recyclerView?.adapter = fragment.viewModel.groupListAdapter
            fragment.viewModel.groupListAdapter?.refreshGroupStates()
            fragment.viewModel.updateSelectedIndex()

            if (adapterList.isEmpty()) {
                fragment.setEmptyViewVisible(true)
            } else {
                fragment.setEmptyViewVisible(false)
            }

            fragment.viewModel.groupListAdapter?.onRoomChecked = RoomSelectionHandler(fragment)
            fragment.viewModel.groupListAdapter?.onHeaderClick = ReloadShareHandler(fragment)
            fragment.onSearch(fragment.viewModel.searchQuery)
        }
    }
}
