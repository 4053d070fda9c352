/*
 * Hosts the chat list as tabbed pages in a ViewPager2, with a search box and an animated
 * loading/sync title. onCreateView subscribes to the view model's rooms, user, sync-state and
 * event streams before it inflates the layout. initView wires the page callback and a debounced
 * search. loadData then builds a fresh pager adapter, stores it in viewModel.syncTask, attaches
 * the tabs and fires refreshTrigger. One main-thread handler runs both the search debounce and the
 * title animation, and onDestroyView releases its pending posts and the user subscription.
 */
package gochat.thai.app.presentation.chat

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.viewpager2.widget.ViewPager2
import androidx.lifecycle.Observer
import app.chat.handlers.ActionClickListener2
import app.chat.handlers.ChatListPagerAdapter
import app.chat.handlers.ChatsListStateHandler
import app.chat.handlers.ChatsTabConfigurator
import app.chat.handlers.ChatsUserConsumer
import app.chat.handlers.ChatsViewModel
import app.chat.handlers.HomeFabRunnable
import app.chat.handlers.ChatsEventHandler
import app.chat.handlers.SearchFilterRunnable
import app.chat.handlers.ChatsStateHandler
import com.google.android.material.tabs.TabLayoutMediator
import com.snocko.goochat.R
import app.databinding.TabbedSearchBinding
import gochat.thai.app.data.socket.listener.messages.MessageFetchAllSocketListener
import gochat.thai.app.presentation.base.BaseFragment
import gochat.thai.app.presentation.home.HomeActivity
import gochat.thai.app.presentation.home.IHomeFabBehavior
import home.FabProperties
import app.storage.UiText2 as LocalizedStringProvider
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.callback.createTextClickHandler
import socket.CallSocketEvent
import app.socket.internal.SocketIO
import app.socket.internal.fetchAllCallback

class ChatsFragment :
    BaseFragment<TabbedSearchBinding>(),
    IHomeFabBehavior {

    val viewModel: ChatsViewModel by viewModel()
    /**
     * Read by updateSearchVisibility: true shows the start icon, false hides both icons.
     */
    var isSearchActive = false
    /**
     * The single title-animation runnable, shared by startLoadingAnimation and startDotsAnimation.
     * Whichever of them runs first builds it, and it is kept until onDestroyView sets it back to
     * null.
     */
    private var animationRunnable: Runnable? = null
    /**
     * Set in onCreateView and cleared after use in onDestroyView, because the user subscription is
     * not tied to the view lifecycle the way the LiveData observers are.
     */
    private var disposeUserSubscription: (() -> Unit)? = null
    // A new adapter for each view: Home shows this same fragment again after another tab, with a new
    // child fragment manager and lifecycle (an adapter kept from the first view left the page blank).
    private val pagerAdapter get() = ChatListPagerAdapter(childFragmentManager, lifecycle)
    /**
     * Main-looper handler shared by the search debounce and the title animation. Its pending posts
     * are removed when the view or the fragment goes away.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Kept as one field so that the instance registered in initView is the same one unregistered
     * in onDestroyView.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Only acts when the host is HomeActivity; otherwise a page change neither updates the
            // FAB nor saves the tab.
            activity?.let { root ->
                if (root is HomeActivity) {
                    // The FAB update is posted on the pager view to run 110 ms later, not at once.
                    binding?.viewPager?.postDelayed(HomeFabRunnable(this@ChatsFragment, position, root), 110)
                    // Stores the selected tab index in preferences each time a page is selected.
                    preferences.getPreferences().edit().putInt("key_last_teb_selected_chat", position).apply()
                }
            }
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // These observers use viewLifecycleOwner, so they stop with the view, and a recreated view
        // registers fresh ones without piling up duplicates.
        viewModel.rooms.observe(viewLifecycleOwner, Observer(ChatsListStateHandler(this)))
        // Unlike the observers, this subscription has to be disposed by hand; the lambda captures
        // it for onDestroyView.
        val userSubscription = viewModel.userSubject.subscribe(ChatsUserConsumer(this))
        disposeUserSubscription = { userSubscription.dispose() }
        viewModel.syncState.observe(
            viewLifecycleOwner,
            Observer(ChatsEventHandler(this@ChatsFragment))
        )
        viewModel.events.observe(
            viewLifecycleOwner,
            Observer(ChatsStateHandler(this@ChatsFragment))
        )
        return createBindingView(R.layout.fragment_chats, inflater, container)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.viewPager?.unregisterOnPageChangeCallback(pageChangeCallback)
        // Invoking and then nulling the lambda means a second onDestroyView without a new
        // onCreateView does nothing.
        disposeUserSubscription?.invoke()
        disposeUserSubscription = null
        // Removing the pending post stops the animation from touching a title view that no longer
        // exists.
        animationRunnable?.let { handler.removeCallbacks(it) }
        animationRunnable = null
    }

    override fun onDestroy() {
        // Drops any animation post still queued on the main handler once the fragment itself is
        // destroyed.
        animationRunnable?.let { handler.removeCallbacks(it) }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every resume, in addition to the refresh that loadData runs.
        refreshScreen()
    }

    override fun clearSearch() {
        binding?.searchView?.closeSearch(hasIcon = true, isSetQuery = true)
    }

    override fun getTextSearch(): String? {
        return binding?.searchView?.text
    }

    override fun getFabProperties(): FabProperties? {
        if(activity != null){
           // only resolves the view model, no properties are provided
           viewModel
        }
        return null
    }

    override fun initView() {
        // Registers the page callback only while attached to an activity.
        activity?.let { binding?.viewPager?.registerOnPageChangeCallback(pageChangeCallback) }
        binding?.iconStart?.setOnClickListener(ActionClickListener2(0, this@ChatsFragment))
        binding?.searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning true reports submit as handled; filtering happens only through text
            // changes.
            override fun onQueryTextSubmit(query: String?): Boolean = true

            override fun onQueryTextChange(query: String?): Boolean {
                // Debounce: each change cancels the pending filter and reposts it 300 ms later. If
                // "a" and then "b" are typed within 300 ms, SearchFilterRunnable runs once, 300 ms
                // after "b".
                handler.removeCallbacks(searchRunnable)
                return handler.postDelayed(searchRunnable, 300)
            }
        })

        // Returning false reports the close as not handled by this listener.
        binding?.searchView?.setOnCloseListener(SearchView.OnCloseListener { false })
    }

    /**
     * Initialised when the fragment is constructed, so it already exists when the query listener
     * posts it.
     */
    private val searchRunnable = SearchFilterRunnable(this)

    override fun loadData() {
        dataLoaded = true
        refreshScreen()

        // isOffline is true only when three things hold: the FETCH_MESSAGE_ALL listener is a
        // MessageFetchAllSocketListener, the socket is connected, and fetch results or pending
        // session ids remain. Every other case gives false.
        activity?.let { activity ->
            val isOffline = (SocketIO.emitterListeners[CallSocketEvent.FETCH_MESSAGE_ALL] as? MessageFetchAllSocketListener)
                ?.takeIf { SocketIO.connectionState.isConnected }
                ?.let { it.fetchResults.isNotEmpty() || it.pendingSessionIds.isNotEmpty() }
                ?: false

            if(isOffline) {
                // Starts the title at a 0/0 count.
                showSyncProgress(0,0)
            } else {
                hideSyncProgress()
            }

            // pagerAdapter is a getter, so this creates a new adapter. The view model keeps it,
            // and the pager reads it back from there.
            viewModel.syncTask = pagerAdapter
            // With saving off, the pager neither saves nor restores page state into the freshly
            // built adapter.
            binding?.viewPager?.setSaveEnabled(false)
            binding?.viewPager?.adapter = viewModel.syncTask
            updateSearchVisibility()

            // TabLayoutMediator.attach needs the pager to already have an adapter, so this must
            // run after the adapter is set.
            this@ChatsFragment.activity?.let {
                binding?.let { binding ->
                    TabLayoutMediator(binding.tabLayout, binding.viewPager, ChatsTabConfigurator(this)).attach()
                }
            }

            // Clears any stored fetch-all callback before the refresh is triggered.
            SocketIO.fetchAllCallback.set(null)
            // Fired last, once the adapter and the tabs are attached.
            viewModel.refreshTrigger.value = Unit
        }
    }


    fun showLoadingText() {
        // Removing the pending post first keeps at most one animation post queued when this is
        // called again.
        animationRunnable?.let { handler.removeCallbacks(it) }
        binding?.titleText?.visibility = View.VISIBLE
        binding?.titleText?.text =
            LocalizedStringProvider.getInstance().getString(R.string.tag_chats_list_026,
                R.string.def_chats_list_026)

        startLoadingAnimation()
    }

    /**
     * Builds the shared runnable on first use. Its action calls this method again, which posts the
     * same runnable 500 ms later, so each run schedules the next until its callbacks are removed.
     */
    fun startLoadingAnimation() {
        if (animationRunnable == null)
            animationRunnable = binding?.titleText?.let {
                it.createTextClickHandler(action = {
                    startLoadingAnimation()
                })
            }

        // If the title view was absent when the runnable was created, animationRunnable stays null
        // and nothing is posted.
        animationRunnable?.let { handler.postDelayed(it, 500) }
    }

    fun showSyncProgress(current: Int, total: Int) {
        animationRunnable?.let { handler.removeCallbacks(it) }

        // Every "..." in the localized text becomes "(current/total) ...". With current 3 and
        // total 10, a title ending in "..." ends in "(3/10) ..."; text with no "..." is shown
        // unchanged.
        val title =
        LocalizedStringProvider.getInstance().getString(R.string.tag_chats_list_025,
            R.string.def_chats_list_025)
            .replace("...", "($current/$total) ...")

        binding?.titleText?.visibility = View.VISIBLE
        binding?.titleText?.text = title
        startDotsAnimation()
    }

    /**
     * Same scheme and same field as startLoadingAnimation. If that method built the runnable
     * first, its action is the one that keeps being reposted.
     */
    fun startDotsAnimation() {
        if (animationRunnable == null)
            animationRunnable = binding?.titleText?.let {
                it.createTextClickHandler(action = {
                    startDotsAnimation()
                })
            }
        animationRunnable?.let { handler.postDelayed(it, 500) }
    }

    fun hideSyncProgress() {
        animationRunnable?.let { handler.removeCallbacks(it) }
        // INVISIBLE keeps the title's space in the layout instead of collapsing it.
        binding?.apply { titleText.visibility = View.INVISIBLE }
    }

    fun updateSearchVisibility() {
        // The end icon is only hidden here, never shown.
        if (isSearchActive) {
            binding?.iconStart?.visibility = View.VISIBLE
        } else {
            binding?.iconStart?.visibility = View.GONE
            binding?.iconEnd?.visibility = View.GONE
        }
    }

    companion object {
        const val INITIAL_TAB_INDEX = 0
    }

}
