/*
 * Shows one tab of the chat room list, picked by the "key_tab" argument, which is pushed into both
 * the view model and the adapter. loadData connects LiveData observers and subscriptions on the
 * view model to handler objects that get this fragment, then attaches the adapter and its scroll
 * listener to the list view. onResume either fires a load trigger or reruns the search when the
 * host's search text differs from the last search keyword. updateRoomList merges incoming rooms
 * into the adapter and then calls updateEmptyView, which picks one of four empty-state layouts by
 * tab and by a Realm count of visible friends.
 */
package gochat.thai.app.presentation.chat

import android.annotation.SuppressLint
import io.realm.Realm
import androidx.lifecycle.Observer
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.chat.handlers.ActionClickListener
import app.chat.handlers.ChatListAdapter
import app.chat.handlers.ChatListCacheLoadHandler
import app.chat.handlers.ChatListCachedListHandler
import app.chat.handlers.ChatListDeleteRoomHandler
import app.chat.handlers.ChatListErrorDialogHandler
import app.chat.handlers.ChatListHiddenHandler
import app.chat.handlers.ChatListListenerImpl
import app.chat.handlers.ChatListLoadHandler
import app.chat.handlers.ChatListMessageListener
import app.chat.handlers.ChatListMessageReadHandler
import app.chat.handlers.ChatListReloadHandler
import app.chat.handlers.ChatListScrollObserver
import app.chat.handlers.ChatListStateHandler
import app.chat.handlers.ChatListUnreadConsumer
import app.chat.handlers.ChatListViewModel
import app.chat.handlers.ChatLongTapHandler
import app.chat.handlers.ChatMenuClickListener
import app.chat.handlers.ChatRoomOpener
import app.chat.handlers.ChatTabUserRefreshConsumer
import app.chat.handlers.ChatTabUserUpdateConsumer
import app.chat.handlers.IsPinnedRoomFilter
import app.chat.handlers.KeyboardDismissListener
import app.chat.handlers.NavigationClickListener
import app.chat.handlers.RoomUpdateListener
import app.callback.ChatType3
import com.snocko.goochat.R
import app.databinding.ThreeButtonBinding
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.base.BaseFragment
import gochat.thai.app.presentation.base.ISearchableFragment
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import gochat.thai.app.presentation.home.IHomeFabBehavior
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.storage.UiText2 as UiText

class ChatListFragment : BaseFragment<ThreeButtonBinding>(), ISearchableFragment {

    /**
     * Starts as ALL and is overwritten by loadTabFromArguments; HIDDEN changes where the FAB host
     * comes from, how onResume loads, and which empty layout shows.
     */
    @JvmField
    var tab = ChatType3.ALL

    /**
     * Stays null when the host does not implement IHomeFabBehavior, so every use goes through safe
     * calls.
     */
    var fabBehavior: IHomeFabBehavior? = null

    private val chatViewModel: ChatListViewModel by viewModel()
    val viewModel: ChatListViewModel get() = chatViewModel

    /**
     * Lazy because requireContext needs an attached fragment; the first access is in onAttach
     * after super.onAttach, when the context is set.
     */
    val roomAdapter by lazy { ChatListAdapter(context = requireContext()) }

    /**
     * Returns false only for the HIDDEN tab; onResume starts that tab's load through tabTrigger
     * instead.
     */
    override fun shouldLoadOnVisible(): Boolean = tab != ChatType3.HIDDEN

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // ดึงค่าจาก Arguments
        loadTabFromArguments()

        try {
            // The HIDDEN tab takes its FAB host from the activity, and the other tabs take it from
            // the parent fragment; a failed cast leaves fabBehavior null.
            fabBehavior = if (tab == ChatType3.HIDDEN) {
                activity as IHomeFabBehavior
            } else {
                parentFragment as IHomeFabBehavior
            }
        } catch (_: ClassCastException) {
            // ไม่ต้องทำอะไร ถ้าไม่ implement ก็ข้ามไป
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createBindingView(R.layout.fragment_chat_list, inflater, container)

    override fun onResume() {
        super.onResume()
        // An empty search text becomes null, so it counts as no search.
        val keyword = fabBehavior?.getTextSearch()?.takeIf { it.isNotEmpty() }
        // With scrolling not yet enabled and no search active, the loading footer is shown and the
        // tab's trigger is fired so the view model loads rooms.
        if (!chatViewModel.scrollEnabled && keyword.isNullOrEmpty()) {
            roomAdapter.isLoadingMore = true
            roomAdapter.setLoadingFooter(true)
            if (tab == ChatType3.HIDDEN) {
                if (!chatViewModel.scrollEnabled) {
                    chatViewModel.tabTrigger.value = Unit
                }
            } else {
                chatViewModel.combineTrigger.value = Unit
            }
        } else {
            // searchSessionId holds the last keyword sent, so the search reruns only on a change.
            // For example, with a session of "abc" and an empty box, keyword is null and
            // filterKeyword(null) ends the search; the same "abc" does nothing.
            val lastKeyword = chatViewModel.searchSessionId
            if (lastKeyword != keyword) {
                filterKeyword(keyword)
            }
        }
    }

    /**
     * Reads the tab again before binding, then sets the empty-state icon, title and first-button
     * text for the tab; HIDDEN keeps the layout's defaults.
     */
    override fun onBeforeBind() {
        loadTabFromArguments()
        binding?.apply {
            when (tab) {
                ChatType3.ALL, ChatType3.PERSONAL -> {
                    iconView.setImageResource(R.drawable.friend_icon)
                    titleText.text = UiText.UiTextProvider.getInstance().getString(R.string.tag_chats_list_008, R.string.def_chats_list_008)
                    firstButton.text = UiText.UiTextProvider.getInstance().getString(R.string.tag_chats_list_012, R.string.def_chats_list_012)
                    firstButton.setIconResource(R.drawable.add_friend_empty_icon_size)
                }
                ChatType3.GROUP -> {
                    iconView.setImageResource(R.drawable.group_icon)
                    titleText.text = UiText.UiTextProvider.getInstance().getString(R.string.tag_chats_list_014, R.string.def_chats_list_014)
                    firstButton.text = UiText.UiTextProvider.getInstance().getString(R.string.tag_chats_list_013, R.string.def_chats_list_013)
                    firstButton.setIconResource(R.drawable.add_group_empty_icon_size)
                }
                ChatType3.OFFICIAL -> {
                    iconView.setImageResource(R.drawable.at_icon)
                    titleText.text = UiText.UiTextProvider.getInstance().getString(R.string.tag_chats_list_017, R.string.def_chats_list_017)
                    firstButton.text = UiText.UiTextProvider.getInstance().getString(R.string.tag_chats_list_018, R.string.def_chats_list_018)
                    firstButton.setIconResource(R.drawable.add_official_empty_icon_size)
                }
                else -> {}
            }
        }
        binding?.apply {
            if (tab == ChatType3.OFFICIAL) {
                iconView.setImageResource(R.drawable.at_icon)
                titleText.text = UiText.UiTextProvider.getInstance().getString(R.string.tag_chats_list_017, R.string.def_chats_list_017)
                firstButton.text = UiText.UiTextProvider.getInstance().getString(R.string.tag_chats_list_018, R.string.def_chats_list_018)
                firstButton.setIconResource(R.drawable.add_official_empty_icon_size)
            }
        }
    }

    /** Blank search text ends the search. */
    override fun filter(text: String) = filterKeyword(text.ifEmpty { null })

    /**
     * Does nothing once detached. A non-null keyword empties the adapter, shows the loading
     * footer, records the session and pushes the keyword to both triggers. Null drops the adapter
     * keyword, ends loading, schedules a full update and clears the session.
     */
    fun filterKeyword(keyword: String?) {
        if (context == null) return
        if (keyword != null) {
            roomAdapter.keyword = keyword
            roomAdapter.items.clear()
            roomAdapter.updateItems(arrayListOf())
            roomAdapter.isLoadingMore = true
            roomAdapter.setLoadingFooter(true)
            chatViewModel.searchSessionId = keyword
            chatViewModel.searchTrigger.value = keyword
            chatViewModel.keywordTrigger.value = keyword
        } else {
            roomAdapter.keyword = null
            roomAdapter.finishLoading()
            roomAdapter.scheduleUpdate(true)
            chatViewModel.searchSessionId = null
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        binding?.firstButton?.setOnClickListener(ActionClickListener(0, this@ChatListFragment))
        binding?.thirdButton?.setOnClickListener(ChatMenuClickListener(0, this@ChatListFragment))
        activity?.let { act ->
            binding?.listView?.setOnTouchListener(KeyboardDismissListener(act))
        }
        binding?.secondButton?.setOnClickListener(NavigationClickListener(0, this@ChatListFragment))
    }

    override fun loadData() {
        // Marks data as loaded and uses the fragment as lifecycle owner for each LiveData
        // observer; the subscribe calls below take no owner here.
        dataLoaded = true
        chatViewModel.combinedRooms.observe(this@ChatListFragment, Observer(ChatListCacheLoadHandler(this)))
        chatViewModel.searchRooms.observe(this@ChatListFragment, Observer(ChatListCachedListHandler(this)))
        chatViewModel.reloadedRooms.observe(this@ChatListFragment, Observer(ChatListReloadHandler(this)))
        chatViewModel.tabRooms.observe(this@ChatListFragment, Observer(ChatListHiddenHandler(this)))
        chatViewModel.roomSelected.observe(this@ChatListFragment, Observer(ChatListLoadHandler(this)))
        // These three observers follow the fragment lifecycle.
        chatViewModel.roomStatus.observe(this@ChatListFragment, Observer(ChatListStateHandler(this)))
        chatViewModel.sessionRooms.observe(this@ChatListFragment, Observer(ChatListMessageReadHandler(this)))
        chatViewModel.searchResults.observe(this@ChatListFragment, Observer(ChatListErrorDialogHandler(this)))
        chatViewModel.messageUpdates.subscribe(ChatListMessageListener(this))
        chatViewModel.roomUpdates.subscribe(RoomUpdateListener(this))
        chatViewModel.meContactUpdates.subscribe(ChatTabUserUpdateConsumer(this))
        chatViewModel.meOfficialUpdates.subscribe(ChatTabUserRefreshConsumer(this))
        chatViewModel.scrollEvents.subscribe(ChatListUnreadConsumer(this))

        binding?.apply {
            listView.apply {
                adapter = roomAdapter
                layoutManager = WrapContentLinearLayoutManager(requireContext())
                // A null item animator turns off the default change and move animations when the
                // list updates.
                itemAnimator = null
            }
        }
        // The adapter callbacks and the recyclerView reference are set only after the adapter is
        // attached to the list view.
        roomAdapter.onRoomAction = ChatLongTapHandler(this)
        roomAdapter.onRoomClick = ChatRoomOpener(this)
        val listView = binding?.listView
        roomAdapter.recyclerView = listView
        roomAdapter.listener = ChatListListenerImpl(this)
        // Re-attach the adapter's scroll listener so it is registered only once
        val scrollListener = roomAdapter.scrollListener
        listView?.removeOnScrollListener(scrollListener)
        roomAdapter.recyclerView?.addOnScrollListener(scrollListener)
        roomAdapter.setScrollObserver(ChatListScrollObserver(this))
    }

    private fun loadTabFromArguments() {
        // A null Bundle falls back to ALL. A Bundle without key_tab passes an empty name to
        // valueOf, which throws IllegalArgumentException.
        tab = arguments?.let { ChatType3.valueOf(it.getString("key_tab") ?: "") } ?: ChatType3.ALL
        chatViewModel.chatType = tab
        roomAdapter.filterType = tab
    }

    /**
     * With empty false, all four empty layouts are hidden. With empty true, HIDDEN shows only
     * thirdLayout and other tabs choose by friend count: for example 0 friends on PERSONAL shows
     * secondLayout, 3 friends on GROUP shows firstLayout, and OFFICIAL shows fourthLayout either
     * way.
     */
    fun updateEmptyView(empty: Boolean) {
        if (empty) {
            if (tab == ChatType3.HIDDEN) {
                binding?.thirdLayout?.visibility = VISIBLE
            } else {
                // Counts users who are friends, not blocked and not hidden; `use` closes the Realm
                // instance after the count, on the calling thread.
                val userCount =
                    Realm.getDefaultInstance().use { realm ->
                        realm.where(User::class.java)
                            .run {
                                equalTo("isFriend", true); equalTo("isBlock", false); equalTo(
                                "isHide",
                                false
                            ); count()
                            }.toInt()
                    }

                if (userCount == 0) {
                    if (tab == ChatType3.OFFICIAL) {
                        binding?.secondLayout?.visibility = GONE
                        binding?.firstLayout?.visibility = GONE
                        binding?.fourthLayout?.visibility = VISIBLE
                    } else {
                        binding?.secondLayout?.visibility = VISIBLE
                        binding?.thirdLayout?.visibility = GONE
                        binding?.firstLayout?.visibility = GONE
                    }
                } else {
                    if (tab == ChatType3.OFFICIAL) {
                        binding?.fourthLayout?.visibility = VISIBLE
                        binding?.thirdLayout?.visibility = GONE
                        binding?.secondLayout?.visibility = GONE
                        binding?.firstLayout?.visibility = GONE
                    } else {
                        binding?.firstLayout?.visibility = VISIBLE
                        binding?.thirdLayout?.visibility = GONE
                        binding?.secondLayout?.visibility = GONE
                    }
                }
            }
            // Every empty case also clears the adapter's items and refreshes, so no stale rows
            // stay behind the empty layout.
            roomAdapter.items.clear()
            roomAdapter.refreshItems()
        } else {
            binding?.thirdLayout?.visibility = GONE
            binding?.secondLayout?.visibility = GONE
            binding?.firstLayout?.visibility = GONE
            binding?.fourthLayout?.visibility = GONE
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0

        /**
         * Asks for confirmation before leaving a room; only the red right button runs
         * ChatListDeleteRoomHandler for the given room, and the dialog lives in the fragment's
         * child fragment manager.
         */
        fun showLeaveRoomDialog(
            fragment: ChatListFragment,
            room: Room
        ) {
            val dialog = DialogAlertMessage.createFull(
                title = UiText.UiTextProvider.getInstance().getString(R.string.tag_chats_list_022,R.string.def_chats_list_022),
                textRight = UiText.UiTextProvider.getInstance().getString(R.string.tag_general_dialog_014,R.string.def_general_dialog_014),
                textLeft = UiText.UiTextProvider.getInstance().getString(R.string.tag_chats_list_021,R.string.def_chats_list_021),
                rightTextColor = ContextCompat.getColor(fragment.requireContext(), R.color.red)
            )
            dialog.onRightClick = ChatListDeleteRoomHandler(
                fragment = fragment,
                room = room
            )
            dialog.showAlert(fragment.childFragmentManager)
        }
        /**
         * The flags are checked in order forceExpire, shouldAppend, isFirstLoad, and the first
         * true one wins; with none set the rooms stay unchanged, and only the empty-view step
         * below runs.
         */
        fun updateRoomList(
            fragment: ChatListFragment,
            filteredList: List<Room>,
            forceExpire: Boolean = false,
            shouldAppend: Boolean = false,
            isFirstLoad: Boolean = false
        ) {
            val adapter = fragment.roomAdapter
                when {
                    forceExpire -> {
                        // Drops the rooms that match IsPinnedRoomFilter and puts the new list at
                        // the front.
                        adapter.rooms.removeIf(IsPinnedRoomFilter)
                        adapter.rooms.addAll(0, filteredList)
                        adapter.scheduleUpdate(
                            false
                        )
                    }
                    shouldAppend -> {
                        // Inserts at the number of pinned rooms: with 2 pinned, new rooms go in at
                        // index 2, just after them when pinned rooms lead the list; with none, at
                        // 0.
                        val insertPosition = adapter.rooms.count { it.isPin == true }.takeIf { it > 0 } ?: 0
                        adapter.rooms.addAll(insertPosition, filteredList)
                        adapter.scheduleUpdate(
                            false
                        )
                    }
                    isFirstLoad -> {
                        adapter.rooms.clear()
                        adapter.rooms.addAll(filteredList)
                        adapter.scheduleUpdate(
                            false
                        )
                        // The adapter's first-load flag is set only after the update is scheduled.
                        adapter.isFirstLoad = true
                    }
                }
            // The empty view is shown only after an append or first load that leaves the adapter
            // and the incoming list both empty. It is hidden after an append or forceExpire that
            // leaves rooms; any other outcome leaves it as it was. For example, a first load with
            // an empty list clears rooms to size 0 and shows it.
            if ((shouldAppend || isFirstLoad) && (fragment.roomAdapter.rooms.size == 0 && filteredList.isEmpty())) {
                fragment.updateEmptyView(true)
            } else if ((shouldAppend || forceExpire) && fragment.roomAdapter.rooms.size > 0) {
                fragment.updateEmptyView(false)
            }
        }
    }

}
