/*
 * Shows a refreshable list of group chats from a ChatsViewModel. onCreateView observes rooms
 * through ChatsGroupObserver before inflating the layout. initView attaches a keyboard-hiding
 * touch listener and two button handlers. loadData shows the spinner, asks SocketIO to refresh and
 * fires refreshTrigger so that new rooms reach the observer.
 */
package gochat.thai.app.presentation.chat.groups

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.snocko.goochat.R
import app.databinding.ButtonsListBinding
import gochat.thai.app.presentation.base.BaseFragment
import gochat.thai.app.presentation.base.ISearchableFragment
import app.chat.groups.ChatsGroupObserver
import app.chat.groups.HideKeyboardTouchListener
import app.chat.groups.MultiActionClickListener
import app.chat.groups.NavigationClickListener
import org.koin.android.ext.android.inject
import app.socket.internal.SocketIO
import app.chat.handlers.ChatsViewModel

class ChatsGroupFragment : BaseFragment<ButtonsListBinding>(), ISearchableFragment {
    companion object {
        const val DEFAULT_TAB = 0
    }


    /**
     * Injected lazily by Koin; the view model's lifetime comes from the container, not from this
     * fragment.
     */
    private val viewModelHolder: ChatsViewModel by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        // Bound to the activity lifecycle, so updates keep arriving while the activity is active.
        // Each emission gets a fresh ChatsGroupObserver wrapping this fragment.
        viewModelHolder.rooms.observe(requireActivity()) {
            ChatsGroupObserver(this).invoke(it)
        }
        return createBindingView(R.layout.fragment_chats_group, inflater, viewGroup)
    }

    override fun filter(query: String) {

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        // Returns before touching any views when the binding or activity is absent, because the
        // listeners require both.
        if (binding == null || activity == null) return
        binding!!.recyclerView.setOnTouchListener(HideKeyboardTouchListener(activity!!))
        binding!!.firstButton.setOnClickListener(MultiActionClickListener(0,activity!!))
        binding!!.secondButton.setOnClickListener(NavigationClickListener(0,activity!!))
    }

    override fun loadData() {
        // Set before the null check, so loadData counts as run even when no activity is attached.
        dataLoaded = true
        if (activity == null) return
        binding?.let {
            // Guarding on isRefreshing avoids setting the flag again while a refresh is already
            // shown.
            if (!it.swipeRefresh.isRefreshing) {
                it.swipeRefresh.isRefreshing = true
            }
        }
        // Show the refresh indicator, then ask the view model to reload
        val viewModel = viewModelHolder
        SocketIO.refresh(null)
        // Writing Unit triggers observers on each assignment because LiveData does not compare
        // values; this must run on the main thread.
        viewModel.refreshTrigger.value = Unit
    }

}
