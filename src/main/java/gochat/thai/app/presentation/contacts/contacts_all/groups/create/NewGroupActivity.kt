/*
 * Lets the user pick contacts for a new group, with a search that filters the contact list and a
 * collapsible strip that shows the current selection. The view model keeps both adapters, the page
 * type from the launch intent and an optional preselected user, so the state outlives a recreate.
 * Each selection change goes through updateSelection, which expands or collapses the strip and
 * updates the title, the button and the count text. Contacts load in a view-model coroutine into a
 * fresh LiveData that MemberListLoadedHandler observes. Emitting a room on searchRooms opens that
 * chat and closes this screen.
 */
package gochat.thai.app.presentation.contacts.contacts_all.groups.create

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.snocko.goochat.R
import app.databinding.SearchRefreshAltBinding
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.base.BaseActivity
import gochat.thai.app.presentation.chatroom.ChatRoomActivity
import app.clicks.CollapseAnimation
import app.clicks.ContactsAdapter
import app.clicks.ExpandAnimation
import app.clicks.MemberDeselectHandler
import app.clicks.MemberListAdapter
import app.clicks.MemberListLoadedHandler
import app.chat.SearchUserResult
import app.clicks.NavigationClickListener
import app.clicks.DialogClickListener
import app.clicks.NewGroupViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.callback.ImageUtils

/**
 * Picks the members for a new group from the contacts.
 */
class NewGroupActivity : BaseActivity<SearchRefreshAltBinding>() {

    companion object Launcher {
        const val DEFAULT_ID = 0
        const val DEFAULT_VALUE = 0
        const val DEFAULT_INDEX = 0
        /**
         * Starts the picker. The type becomes pageIndex, where 0 selects the default title and any
         * other value the alternative title and button handling.
         */
        fun start(context: Context, type: Int) {
            context.startActivity(
                Intent(context, NewGroupActivity::class.java).apply {
                    putExtra("extra_new_group_member_type", type)
                }
            )
        }
    }

    val viewModel: NewGroupViewModel by viewModel()

    override fun onViewBound() {
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent?) {
        // Without the extra, pageIndex falls back to 0.
        intent?.let { viewModel.pageIndex = it.getIntExtra("extra_new_group_member_type", 0) }
        // selectedUser is null when the extras carry no "extra_user".
        intent?.extras?.let { viewModel.selectedUser = it.getParcelable<User>("extra_user") }
    }

    override fun setupViews() {
        binding.toolbar.setNavigationOnClickListener(NavigationClickListener(0, this))
        binding.toolbar.endMenuOnClickListener = DialogClickListener(0, this)
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submit is consumed without action, because filtering already follows each change of
            // the text.
            override fun onQueryTextSubmit(query: String?): Boolean = true

            override fun onQueryTextChange(newText: String?): Boolean {
                filterContacts(newText)
                return true
            }
        })
        binding.searchView.setOnCloseListener(SearchView.OnCloseListener {
            // Closing the search keeps the default behaviour: the field clears and collapses.
            false
        })
        viewModel.searchRooms.observe(this) { resource ->
            val ordinal = resource.status.ordinal
            // Only the first two status values are handled, and only when they carry a room, which
            // opens the chat and ends this screen.
            if (ordinal == 0 || ordinal == 1) {
                val room = resource.data as Room?
                if (room != null) {
                    ChatRoomActivity.start(this, room, false, 12)
                    finish()
                }
            }
        }
    }

    override fun observeData() {
        binding.toolbar.setEndMenuButtonText(stringProvider.resolveText(R.string.tag_general_015, R.string.def_general_015))
        if (binding.root is ViewGroup) ImageUtils.applyTranslations(binding.root as ViewGroup, stringProvider)
        // A new empty selection list is made only on the first pass.
        if (viewModel.selectionAdapter == null) {
            viewModel.selectionAdapter = MemberListAdapter(this, ArrayList())
            binding.recyclerSearch.adapter = viewModel.selectionAdapter
            updateSelection()
        } else {
            // A recreated screen gets an adapter made with its own context, holding the kept selection.
            viewModel.selectionAdapter = MemberListAdapter(this, viewModel.selectionAdapter!!.members)
            binding.recyclerSearch.adapter = viewModel.selectionAdapter
        }
        viewModel.selectionAdapter?.onRemove = MemberDeselectHandler(this)

        // Hiding the strip first lets updateSelection expand it with the animation when a kept
        // selection is not empty.
        binding.frameToolbar.visibility = View.GONE
        // A recreated screen shows the selection that the view model kept.
        updateSelection()

        // The contacts adapter is created and attached only when the view model has none.
        if (viewModel.contactsAdapter == null) {
            viewModel.contactsAdapter = ContactsAdapter(this, ArrayList())
            binding.recyclerProducts.adapter = viewModel.contactsAdapter
        }
        if (!binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.isRefreshing = true
        }
        // Each call makes its own LiveData, so the observer added here gets only this load's
        // result.
        val contactsLiveData = MutableLiveData<List<SearchUserResult>>()
        viewModel.viewModelScope.launch { viewModel.loadContacts(this@NewGroupActivity, contactsLiveData) }
        contactsLiveData.observe(this, Observer(MemberListLoadedHandler(this)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_new_group)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any successful result, from any request code, closes this screen.
        if (resultCode == RESULT_OK) finish()
    }

    fun updateSelection() {
        viewModel.selectionAdapter?.let { selectionAdapter ->
            val count = selectionAdapter.itemCount - 1
            if (count > 0) {
                if (binding.frameToolbar.visibility != View.VISIBLE) {
                    // Measure the full height, then expand from zero.
                    val selectedItems = binding.frameToolbar
                    selectedItems.measure(-1, -2)
                    val measuredHeight = selectedItems.measuredHeight
                    selectedItems.layoutParams.height = 0
                    selectedItems.visibility = View.VISIBLE
                    val animation = ExpandAnimation(selectedItems, this, measuredHeight)
                    animation.duration = 220L
                    selectedItems.startAnimation(animation)
                }
                binding.toolbar.setTitle(
                    stringProvider.resolveText(R.string.tag_new_group_002, R.string.def_new_group_002)
                        .replace("{count}", count.toString())
                )
                binding.toolbar.setEndMenuButtonTextEnabled(true)
            } else {
                // The collapse runs only if the strip is shown, and it starts from the last
                // measured height.
                if (binding.frameToolbar.visibility == View.VISIBLE) {
                    val selectedItems = binding.frameToolbar
                    val measuredHeight = selectedItems.measuredHeight
                    val animation = CollapseAnimation(selectedItems, measuredHeight)
                    animation.duration = 220L
                    selectedItems.startAnimation(animation)
                }
                // When the selection is empty, only the non-default page disables the button. On
                // page 0 the button keeps its last state.
                if (viewModel.pageIndex == 0) {
                    binding.toolbar.setTitle(stringProvider.resolveText(R.string.tag_new_group_001, R.string.def_new_group_001))
                } else {
                    binding.toolbar.setTitle(stringProvider.resolveText(R.string.tag_new_group_008, R.string.def_new_group_008))
                    binding.toolbar.setEndMenuButtonTextEnabled(false)
                }
            }
            // The count text is updated in both branches, so an empty selection shows 0.
            binding.textError.setText(
                stringProvider.resolveText(R.string.tag_new_group_005, R.string.def_new_group_005)
                    .replace("{count}", count.toString())
            )
        }
    }

    fun filterContacts(newText: String?) {
        // The filter runs first, and the item count read next decides whether the empty notice is
        // shown.
        viewModel.contactsAdapter?.filter(newText)
        val contactsAdapter = viewModel.contactsAdapter
        // If matches remain, the empty notice is hidden. With no adapter or no matches it is
        // shown, for example after a search that matches nothing.
        if (contactsAdapter != null && contactsAdapter.itemCount > 0) {
            hideSearchResults()
        } else if (binding.textEmpty.visibility != View.VISIBLE) {
            binding.textEmpty.visibility = View.VISIBLE
        }
    }

    /**
     * Only hides the empty notice; the result list is left as it is.
     */
    fun hideSearchResults() {
        if (binding.textEmpty.visibility == View.VISIBLE) {
            binding.textEmpty.visibility = View.GONE
        }
    }
}
