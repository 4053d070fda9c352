/*
 * Lets the user pick contacts from tabbed pages and shows the picked ones in a collapsible strip
 * whose count drives the toolbar title. The view model's selectedPosition and pendingPosition
 * events call onAdd and onRemove. These edit the selection adapter's user list and then call
 * updateSelectionUi, which expands or collapses the strip and relabels the toolbar. Both adapters
 * live in the view model, so a recreated activity reuses the same selection instead of starting
 * empty.
 */
package gochat.thai.app.presentation.chat.share_contacts

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import call.CallMenuClickListener
import app.presentation.clicks.ActivityClickListener
import com.google.android.material.tabs.TabLayoutMediator
import com.snocko.goochat.R
import app.databinding.TabsPagerBinding
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.base.BaseChatRoomActivity
import app.ui.ViewHelper.hideKeyboard
import app.member.ui.MemberSelectAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import model.RoomUpdateType
import app.share.callbacks.ContactsListAnimation
import app.share.callbacks.HeightCollapseAnimation
import app.share.callbacks.SelectUserAction
import app.share.callbacks.ShareContactsPagerAdapter
import app.camera2.control.UiCallbacks
import gochat.thai.app.presentation.customview.setEndMenuOnClickListener

class ShareContactsActivity: BaseChatRoomActivity<TabsPagerBinding>() {

    val viewModel by viewModel<ShareContactsViewModel>()

    /**
     * Appends the user and notifies the last adapter position, then scrolls there so the newest
     * pick is visible.
     */
    private fun onAdd(userPosition: ShareContactsViewModel.UserPosition) {
        hideKeyboard(this)
        viewModel.contactGroup?.let {
            it.users.add(userPosition.user)
            it.notifyItemInserted(it.itemCount - 1)
            updateSelectionUi()
            val size = it.itemCount - 1
            binding.listView.scrollToPosition(size)
        }
    }

    /**
     * Removes the first entry whose id matches. If no entry matches, nothing is removed, but the
     * UI is still refreshed and scrolled.
     */
    private fun onRemove(userPosition: ShareContactsViewModel.UserPosition) {
        viewModel.contactGroup?.let {
            val user = userPosition.user
            var index = 0
            for (item in it.users) {
                if (item.id == user.id) {
                    it.users.removeAt(index)
                    it.notifyItemRemoved(index)
                    // Stopping here is required: removing from the list and then continuing the
                    // for-loop would throw a ConcurrentModificationException.
                    break
                }
                index++
            }
            updateSelectionUi()
            val size = it.itemCount - 1
            binding.listView.scrollToPosition(size)
        }
    }

    /**
     * The selected count is taken as itemCount minus one, so an adapter reporting 3 items gives a
     * count of 2 and the title "{count}" becomes "2".
     */
    fun updateSelectionUi() {
        viewModel.contactGroup?.let {
            val contactsCount = it.itemCount - 1
            if (contactsCount > 0) {
                if (binding.lnSelectedItems.visibility != View.VISIBLE) {
                    val contentView = binding.lnSelectedItems
                    // Measures at the parent's exact width with an unspecified height to get the
                    // strip's natural height while it is still hidden. The height is then set to 0
                    // so the animation can grow it to that value.
                    contentView.measure(
                        View.MeasureSpec.makeMeasureSpec((contentView.parent as View).width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )
                    val height = contentView.measuredHeight
                    contentView.layoutParams.height = 0
                    contentView.visibility = View.VISIBLE
                    val animation = ContactsListAnimation(contentView, this, height)
                    animation.duration = 220L
                    contentView.startAnimation(animation)
                }
                var buttonTitle = stringProvider.getString(R.string.tag_share_messages_002, R.string.def_share_messages_002)
                buttonTitle = buttonTitle.replace("{count}", "$contactsCount")
                binding.toolbar.title = buttonTitle
                binding.toolbar.setEndMenuButtonTextEnabled(true)
            }
            else {
                if (binding.lnSelectedItems.visibility == View.VISIBLE) {
                    val contentView = binding.lnSelectedItems
                    // Collapses from the height measured when the strip was last shown.
                    val height = contentView.measuredHeight
                    val animation = HeightCollapseAnimation(contentView, height)
                    animation.duration = 220L
                    contentView.startAnimation(animation)
                }
                binding.toolbar.title = stringProvider.getString(R.string.tag_contacts_message_type_005, R.string.def_contacts_message_type_005)
                // With nothing selected, the end menu button is disabled, so the share action
                // cannot fire on an empty selection.
                binding.toolbar.setEndMenuButtonTextEnabled(false)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_share_contacts)
    }

    override fun onViewBound() {
        intent?.let {
            // A missing extra falls back to an empty string rather than null.
            viewModel.currentFilter = it.getStringExtra("extra_session_id") ?: ""
        }
    }

    override fun observeData() {
        // Creates the pager adapter only if onDestroy cleared it or none exists yet, so it is tied
        // to the current fragment manager and lifecycle.
        if (viewModel.contactSource == null) {
            viewModel.contactSource = ShareContactsPagerAdapter(supportFragmentManager, lifecycle)
        }
        binding.pager.adapter = viewModel.contactSource
        val mediator = TabLayoutMediator(binding.tabLayout, binding.pager, ShareContactsTabTitles(this))
        mediator.attach()

        // The selection adapter is kept across recreation. Only the first creation starts with an
        // empty list.
        if (viewModel.contactGroup == null) {
            val items = arrayListOf<User>()
            viewModel.contactGroup = MemberSelectAdapter(this, items)
            updateSelectionUi()
        }
        binding.listView.adapter = viewModel.contactGroup

        viewModel.contactGroup?.onMemberRemoved = SelectUserAction(this)
        // The strip always starts hidden here. The next selection change re-expands it if contacts
        // remain selected.
        binding.lnSelectedItems.visibility = View.GONE

        // Copies the id read from the intent in onViewBound, so that step must run before this
        // one.
        currentUserId = viewModel.currentFilter
        binding.toolbar.setEndMenuButtonText(stringProvider.getString(R.string.tag_general_012, R.string.def_general_012))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The pager adapter holds this activity's fragment manager and lifecycle, so the next activity builds its own.
        viewModel.contactSource = null
    }

    override fun setupViews() {
        binding.toolbar.setNavigationOnClickListener(ActivityClickListener(1, this))
        binding.toolbar.setEndMenuOnClickListener(CallMenuClickListener(1, this))
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                // postValue hands the text to observers asynchronously on the main thread, so each
                // keystroke becomes a filter update.
                viewModel.filterText.postValue(newText)
                return true
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                return true
            }
        })
        // Both observers are bound to this activity's lifecycle, so events are delivered only
        // while it is active.
        viewModel.selectedPosition.observe(this, ::onAdd)
        viewModel.pendingPosition.observe(this, ::onRemove)
    }

    /**
     * The picker is not tied to a chat room, so it supplies no room and no update labels.
     */
    override val room: Room? get() {
        return null
    }

    override val updateLabels: Map<RoomUpdateType, String>? get() {
        return null
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }


}
