/*
 * Fragment showing one share-target tab chosen by an integer type from its arguments: 0 observes
 * rooms from the room repository, 1 fetches friends into a local LiveData, and 2 observes groups
 * from the group repository. Adapters, search text and selection events live in the
 * activity-scoped view model, so every tab instance reacts to the same events and applies them to
 * its own adapter. Searching rebuilds the matching adapter's visible sections from its full list.
 * Selection changes from one tab are pushed into the other two tabs' adapters, so type must be
 * read from the arguments before loading, searching or selection handling depend on it.
 */
package gochat.thai.app.presentation.chat.share

import adapters.ExpandableAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.snocko.goochat.R
import app.databinding.CoordinatorListBinding2 as FragmentShareMessagesBinding
import app.model.UserSectionType as SectionType
import model.SessionType
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.base.BaseFragment
import gochat.thai.app.presentation.chat.share.ShareMessagesShareViewModel.RoomSelection as Notifier
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import java.util.Locale
import kotlinx.coroutines.launch
import app.chat.share.FriendSharePopulator
import app.chat.share.GroupSharePopulator
import app.chat.share.fetchFriendsCoroutine
import group.getGroups
import app.chat.share.RecentSharePopulator
import room.getRooms
import app.storage.UiText2 as PlatformService
import app.chat.RoomList as GroupSection
import app.chat.RoomSection
import app.chat.SearchUserResult
import app.chatroom.selection.UserListAdapter as ContactListAdapter
import app.chatroom.selection.GroupListAdapter
import app.chatroom.selection.RoomListAdapter

class ShareMessagesFragment constructor() : BaseFragment<FragmentShareMessagesBinding>() {

    /**
     * Tab selector. Values other than 0, 1 or 2 load no data and ignore cancelled selections, but
     * they still use the third empty text and messageListAdapter in onSearch.
     */
    @JvmField
    var type: Int = 0
    /**
     * Scoped to the host activity, so all tab fragments share these adapters and LiveData.
     */
    val viewModel: ShareMessagesShareViewModel by activityViewModels()

    companion object {
        const val DEFAULT_TYPE = 0

        // The type is stored under "arg_type" and read back in onBeforeBind. Without arguments,
        // type stays 0.
        fun newInstance(type: Int): ShareMessagesFragment {
            val fragment = ShareMessagesFragment()
            val bundle = Bundle()
            bundle.putInt("arg_type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    fun showAlertDialog() {
        val message = platformService.resolveText(R.string.tag_share_messages_016, R.string.def_share_messages_016)
        val dialog = DialogAlertMessage.newInstance(
            message = message,
            okButtonText = PlatformService.getInstance()
                .getString(R.string.tag_general_dialog_002, R.string.def_general_dialog_002)
        )
        // Showing through the child fragment manager ties the dialog to this fragment.
        val manager: FragmentManager = childFragmentManager
        dialog.show(manager)
        dialog.isCancelable = false
    }

    /**
     * Handles selectedRoomLiveData for this tab only, using the same type-to-adapter mapping as
     * onSearch: 0 uses the group adapter, 1 the contact adapter and 2 the message adapter. Other
     * types do nothing.
     */
    private fun onCancelSelected(room: Room) {
        when(type) {
            DEFAULT_TYPE -> {
                viewModel.groupListAdapter?.updateRoomSelection(room)
            }
            1 -> {
                viewModel.contactListAdapter?.updateUserSelection(room)
            }
            2 -> {
                viewModel.messageListAdapter?.updateRoomSelection(room)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return createBindingView(R.layout.fragment_share_messages, inflater, container)
    }

    override fun onBeforeBind() {
        arguments?.let {
            type = it.getInt("arg_type")
        }
    }

    override fun initView() {
        // Observers use the activity as lifecycle owner, so they stay registered for the
        // activity's lifetime, not the fragment view's. No observers are added when the fragment
        // is detached.
        activity?.let {
            viewModel.searchTextLiveData.observe(it) {
                onSearch(it)
            }
            viewModel.selectedRoomLiveData.observe(it) {
                onCancelSelected(it)
            }
            viewModel.roomSelectedLiveData.observe(it) {
                onAdd(it)
            }
            viewModel.roomDeselectedLiveData.observe(it) {
                onRemove(it)
            }
        }
    }

    override fun loadData() {
        dataLoaded = true

        binding?.emptyText?.let {
            // Any type other than 0 or 1 gets the third message.
            it.text = when(type) {
                DEFAULT_TYPE -> {
                    platformService.resolveText(R.string.tag_share_messages_006, R.string.def_share_messages_006)
                }
                1 -> {
                    platformService.resolveText(R.string.tag_share_messages_007, R.string.def_share_messages_007)
                }
                else -> {
                    platformService.resolveText(R.string.tag_share_messages_008, R.string.def_share_messages_008)
                }
            }
        }

        when(type) {
            DEFAULT_TYPE -> {
                // These observers use the fragment as lifecycle owner, unlike the ones in
                // initView.
                viewModel.roomRepo.getRooms().observe(this, ShareMessagesObserver(RecentSharePopulator(this)))
            }
            1 -> {
                // Friends have no repository LiveData, so the coroutine fills this local one.
                // LiveData hands its latest value to an observer that registers later, so
                // observing after launch still delivers the result.
                val liveData = MutableLiveData<List<User>>()
                viewModel.viewModelScope.launch {
                    fetchFriendsCoroutine(viewModel, type, liveData)
                }
                liveData.observe(this, ShareMessagesObserver(FriendSharePopulator(this)))
            }
            2 -> {
                viewModel.groupRepo.getGroups().observe(this, ShareMessagesObserver(GroupSharePopulator(this)))
            }
        }
    }

    fun onSearch(text: String?) {
        // Returns early when this tab's adapter is not created yet.
        val adapter: ExpandableAdapter = when(type) {
            DEFAULT_TYPE -> {
                viewModel.groupListAdapter
            }
            1 -> {
                viewModel.contactListAdapter
            }
            else -> {
                viewModel.messageListAdapter
            }
        } ?: return

        // Each branch rebuilds adapter.items from allItems. With search text, matches from all
        // sections are merged into one untitled section of type NONE. With no matches the list
        // stays empty. With null or empty text, all original sections are restored. Matching
        // lowercases with Locale.ROOT, so "An" matches both "anna" and "Dan".
        when(adapter) {
            is RoomListAdapter -> {
                val list = adapter.items
                list.clear()

                adapter.searchText = text

                val dependency = adapter.allItems

                if(!text.isNullOrEmpty()) {
                    val result = RoomSection("", arrayListOf(), SectionType.NONE)
                    val itemList = arrayListOf<Room>()

                    dependency.forEach { section ->
                        section.items.forEach {
                            // Chat sessions match on the user's display name and other sessions on
                            // getDisplayRoom(). A null userInfo gives "", which never contains
                            // non-empty text.
                            val name = if(it.sessionType == SessionType.CHAT) {
                                it.userInfo?.userDisplayName ?: ""
                            } else {
                                it.getDisplayRoom()
                            }

                            // Skips a room whose sessionId is already collected, so a room listed
                            // in several sections appears once. Because duplicates are never
                            // added, singleOrNull only sees zero or one match.
                            if(name.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT)) &&
                                itemList.singleOrNull { item -> item.sessionId == it.sessionId } == null) itemList.add(it)
                        }
                    }

                    if(itemList.isNotEmpty()) {
                        (result.items as ArrayList<Room>).addAll(itemList)
                        list.add(result)
                    }
                } else {
                    list.addAll(dependency)
                }

                // The whole list was replaced, so a full refresh is needed before onItemsFiltered
                // runs.
                adapter.notifyDataSetChanged()
                adapter.onItemsFiltered()
            }
            is ContactListAdapter -> {
                val list = adapter.items
                list.clear()

                adapter.searchText = text
                val dependency = adapter.allItems

                if(!text.isNullOrEmpty()) {
                    val result = SearchUserResult("", arrayListOf(), SectionType.NONE)
                    val itemList = arrayListOf<User>()

                    dependency.forEach { section ->
                        section.items.forEach {
                            // Contacts match on userDisplayName and are de-duplicated by id
                            // instead of sessionId.
                            if(it.userDisplayName
                                    .lowercase(Locale.ROOT)
                                    .contains(text.lowercase(Locale.ROOT))
                                && itemList.singleOrNull { item -> item.id == it.id } == null) {
                                itemList.add(it)
                            }
                        }
                    }

                    if(itemList.isNotEmpty()) {
                        (result.items as ArrayList<User>).addAll(itemList)
                        list.add(result)
                    }
                } else {
                    list.addAll(dependency)
                }

                adapter.notifyDataSetChanged()
                adapter.onItemsFiltered()
            }
            is GroupListAdapter -> {
                val list = adapter.items
                list.clear()

                adapter.searchText = text
                val dependency = adapter.allItems

                if(!text.isNullOrEmpty()) {
                    val result = GroupSection("", arrayListOf(), SectionType.NONE)
                    val itemList = arrayListOf<Room>()

                    dependency.forEach { section ->
                        section.items.forEach {
                            // A null groupName becomes "", so unnamed groups never match a search.
                            val name = it.groupName ?: ""

                            if(name.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT)) &&
                                itemList.singleOrNull { item -> item.sessionId == it.sessionId } == null) itemList.add(it)
                        }
                    }

                    if(itemList.isNotEmpty()) {
                        (result.items as ArrayList<Room>).addAll(itemList)
                        list.add(result)
                    }
                } else {
                    list.addAll(dependency)
                }

                adapter.notifyDataSetChanged()
                adapter.onItemsFiltered()
            }
        }

        // Show the no-result view only when a search leaves the list empty
        val total = adapter.itemCount
        // Any item hides the no-result view. With zero items it is shown only when text is
        // non-null, so a null search never shows it. The visibility checks avoid redundant
        // updates.
        if(total > 0) {
            if(binding?.noResultView?.visibility == View.VISIBLE) {
                binding?.noResultView?.visibility = View.GONE
            }
        } else if(text != null && (binding?.noResultView?.visibility != View.VISIBLE)) {
            binding?.noResultView?.visibility = View.VISIBLE
        }
    }

    fun setEmptyViewVisible(value: Boolean) {
        if(value) {
            binding?.emptyText?.visibility = View.VISIBLE
        } else {
            binding?.emptyText?.visibility = View.GONE
        }
    }

    /**
     * setting.position is the tab where the selection changed, and only the other two adapters are
     * refreshed. Any type other than 0 or 1 counts as groups.
     */
    fun processUpdateRoomFromOtherList(setting: Notifier) {
        val room = setting.room

        // Example: a change on tab 1 (contacts) updates the group and message adapters. The
        // contact adapter takes the room through updateUserSelection, the others through
        // updateRoomSelection.
        when(setting.position) {
            DEFAULT_TYPE -> {
                viewModel.contactListAdapter?.updateUserSelection(room)
                viewModel.messageListAdapter?.updateRoomSelection(room)
            }
            1 -> {
                viewModel.groupListAdapter?.updateRoomSelection(room)
                viewModel.messageListAdapter?.updateRoomSelection(room)
            }
            else -> {
                viewModel.groupListAdapter?.updateRoomSelection(room)
                viewModel.contactListAdapter?.updateUserSelection(room)
            }
        }
    }

    /**
     * Selection and deselection take the identical path. Only the room and position are passed on,
     * so each adapter's update method decides the resulting state from the room itself.
     */
    private fun onAdd(setting: Notifier) {
        viewModel.updateSelectedIndex()
        processUpdateRoomFromOtherList(setting)
    }

    private fun onRemove(setting: Notifier) {
        viewModel.updateSelectedIndex()
        processUpdateRoomFromOtherList(setting)
    }
}
