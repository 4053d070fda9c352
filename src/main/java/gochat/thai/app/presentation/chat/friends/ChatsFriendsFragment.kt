/*
 * Shows a refreshable list of friend chats backed by a ChatsViewModel. onCreateView subscribes to
 * the view model's rooms and passes each emitted value to ChatsFriendsStateHandler, then inflates
 * the layout. initView attaches touch and click listeners once both a binding and an activity
 * exist. loadData starts the swipe-refresh spinner, calls SocketIO.refresh and fires
 * refreshTrigger so the view model reloads rooms, which come back through the same observer.
 */
package gochat.thai.app.presentation.chat.friends

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.snocko.goochat.R
import app.databinding.ListRefreshBinding
import app.listeners2.ActionClickListener
import app.listeners2.ActivityTouchListener
import app.listeners2.ChatsFriendsStateHandler
import app.listeners2.DispatchingClickListener
import gochat.thai.app.presentation.base.BaseFragment
import gochat.thai.app.presentation.base.ISearchableFragment
import org.koin.android.ext.android.inject
import app.socket.internal.SocketIO
import app.chat.handlers.ChatsViewModel
import app.databinding.itemList
import app.databinding.primaryButton
import app.databinding.secondaryButton

class ChatsFriendsFragment : BaseFragment<ListRefreshBinding>(), ISearchableFragment {
    companion object {
        const val DEFAULT_TAB = 0
    }


    /**
     * Koin resolves this lazily on first access, so the instance and its scope are decided by the
     * container definition, not by this fragment.
     */
    private val viewModelHolder: ChatsViewModel by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        // The observer is tied to the activity's lifecycle rather than the fragment's view, and a
        // new handler wrapping this fragment is built for every emission.
        viewModelHolder.rooms.observe((requireActivity())) {
            ChatsFriendsStateHandler(this).invoke(it)
        }
        return createBindingView(R.layout.fragment_chats_friends, inflater, viewGroup)
    }

    override fun filter(query: String) {

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        // The listeners below need a non-null activity and the bound views, so if either is
        // missing the method returns early and leaves them unset.
        if (binding == null || activity == null) return
        binding!!.itemList.setOnTouchListener(ActivityTouchListener(activity!!))
        binding!!.primaryButton.setOnClickListener(DispatchingClickListener(0,activity!!))
        binding!!.secondaryButton.setOnClickListener(ActionClickListener(0,activity!!))
    }


    override fun loadData() {
        // Marked as loaded before the activity check, so a call made with no activity still counts
        // as done.
        dataLoaded = true
        if (activity == null) return
        binding?.let {
            // The spinner is only switched on when it is not already running, so an active
            // pull-to-refresh is left as it is.
            if (!it.swipeRefresh.isRefreshing) {
                it.swipeRefresh.isRefreshing = true
            }
        }
        // Show the refresh indicator, then ask the view model to reload
        val viewModel = viewModelHolder
        SocketIO.refresh(null)
        // Assigning Unit to a LiveData value notifies its observers on every assignment, even
        // though the value never changes, and it must run on the main thread.
        viewModel.refreshTrigger.value = Unit
    }
}
