/*
 * Shows a room's shared media as a grid backed by a MediaPreviewAdapter that the view model keeps.
 * initView builds the adapter and stores it on the view model shared with the activity. It then
 * attaches the layout manager, the scroll listener, the click handlers and the section-header
 * decoration, and calls resetMedia. resetMedia empties the list, shows a loading footer and pushes
 * the session id into sessionTrigger. Keys from cancelledKeys and previewUrls remove matching
 * media and update the empty view, and pull-to-refresh runs resetMedia again.
 */
package gochat.thai.app.presentation.profile.shared_content.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.snocko.goochat.R
import gochat.thai.app.presentation.base.BaseFragment
import gochat.thai.app.utils.NpaGridLayoutManager
import app.storage.UiText2
import app.databinding.ContactsListBinding
import app.sharedmedia.MediaClickHandler
import app.sharedmedia.MediaListConsumer
import app.sharedmedia.MediaPreviewAdapter
import app.sharedmedia.MediaSelectHandler
import app.sharedmedia.SelectionResetHandler
import app.sharedmedia.SelectionStateHandler
import app.sharedmedia.SharedContentMediaViewModel
import app.sharedmedia.LoadMoreScrollListener
import app.sharedmedia.SharedMediaSpanSizeLookup

class SharedContentMediaFragment : BaseFragment<ContactsListBinding>() {

    private val activityViewModel: SharedContentMediaViewModel by activityViewModels()
    val viewModel: SharedContentMediaViewModel by activityViewModels()
    /**
     * The number of grid columns passed to NpaGridLayoutManager.
     */
    val spanCount: Int = 3
    /**
     * Kept so that when initView runs again, it removes the old decoration before adding a new
     * one, and header offsets do not stack.
     */
    private var itemDecoration: SharedContentMediaItemDecoration? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createBindingView(R.layout.shared_content_media_fragment, inflater, container)
    }

    override fun onBeforeBind() {
        viewModel.room = activityViewModel.room
        viewModel.sessionId = activityViewModel.sessionId
    }

    override fun initView() {

        activity?.let {
            // Each emitted list of keys is removed from the adapter.
            viewModel.cancelledKeys.subscribe {
                addItemsToAdapter(this, it)
            }

            // A single emitted value is wrapped as a one-key list and removed the same way.
            viewModel.previewUrls.subscribe { addItemsToAdapter(this, listOf(it)) }

            // Both observers use the activity as lifecycle owner, not the fragment's view.
            viewModel.messagesState.observe(it, SelectionStateHandler(this))

            viewModel.selectedMediaState.observe(it, SelectionResetHandler(this))
        }

        binding?.refreshLayout?.setOnRefreshListener {
            viewModel.refreshLiveData.value = null
            resetMedia()
        }

        // msgStatus fills the "{title}" placeholder in both the error text and the empty text.
        val msgStatus = UiText2.instance.getString(R.string.tag_shared_contact_007, R.string.def_shared_contact_007)
        binding?.errorTextView?.text = UiText2.instance.getString(R.string.tag_shared_contact_012, R.string.def_shared_contact_012)
            .replace(
                "{title}",
                msgStatus
            )

        binding?.emptyTextView?.text = UiText2.instance.getString(R.string.tag_shared_contact_013, R.string.def_shared_contact_013)
            .replace(
                "{title}",
                msgStatus
            )

        // The adapter starts with no items and is stored on the view model, so the companion
        // helper and the handlers reach it through viewModel.adapter.
        val adapter = MediaPreviewAdapter(requireContext(), binding!!.recyclerView, arrayListOf())
        viewModel.adapter = adapter


        val gridLayoutManager = NpaGridLayoutManager(context, spanCount).apply {
            spanSizeLookup = SharedMediaSpanSizeLookup(this@SharedContentMediaFragment)
        }


        binding?.recyclerView?.setHasFixedSize(true)
        binding?.recyclerView?.layoutManager = gridLayoutManager
        binding?.recyclerView?.adapter = adapter
        // With no item animator, removals and insertions change the list at once, without
        // animation.
        binding?.recyclerView?.itemAnimator = null

        LoadMoreScrollListener(adapter).let {
            val attachedRecyclerView = adapter.recyclerView
            attachedRecyclerView.removeOnScrollListener(it)
            attachedRecyclerView.addOnScrollListener(it)
        }


        adapter.onItemClick = MediaClickHandler(this@SharedContentMediaFragment)
        adapter.onMediaClick = MediaSelectHandler(this@SharedContentMediaFragment)


        itemDecoration?.let {
            binding?.recyclerView?.removeItemDecoration(it)
        }

        // Used as the header offset that the decoration reserves for section headers.
        val headerHeight = resources.getDimensionPixelSize(R.dimen.frm_item_contacts_checker_height)


        itemDecoration = SharedContentMediaItemDecoration(
            headerOffset = headerHeight,
            sectionCallback = ListSectionCallback(adapter.items)
        )
        binding?.recyclerView?.addItemDecoration(itemDecoration as SharedContentMediaItemDecoration)

        resetMedia()
    }

    private fun resetMedia() {

        // A size of 1 only means "not empty": it hides the empty view while reloading.
        updateEmptyState(1)

        viewModel.adapter.apply {
            // The count is read before clearing so the notification covers the whole old range;
            // for example, 12 items gives notifyItemRangeRemoved(0, 12).
            val removedCount = items.size
            items.clear()
            notifyItemRangeRemoved(0, removedCount)
            setLoadingFooter(true)
        }

        viewModel.sessionTrigger.value = viewModel.sessionId
    }

    fun updateEmptyState(size: Int) {
        // Zero or less shows rootLayout with a white list background; any positive size hides it
        // and uses the very_light background.
        if (size <= 0) {
            binding?.rootLayout?.visibility = View.VISIBLE
            context?.let {
                binding?.recyclerView?.background = ContextCompat.getDrawable(it, R.color.white)
            }
        } else {
            binding?.rootLayout?.visibility = View.GONE
            context?.let {
                binding?.recyclerView?.background = ContextCompat.getDrawable(it, R.color.very_light)
            }
        }
    }

    companion object {
        const val INITIAL_TAB_INDEX = 0

        /**
         * Removes each key's media and re-checks emptiness against the current item count, so the
         * empty view appears once the last item is gone; an empty key list changes nothing.
         */
        fun addItemsToAdapter(fragment: SharedContentMediaFragment, it: List<String>) {
            for (mediaRefKey in it) {
                fragment.viewModel.adapter.removeMediaByRefKey(mediaRefKey)
                fragment.updateEmptyState(fragment.viewModel.adapter.items.size)
            }
        }
    }

}

/** The media adapter this fragment sets up and the view model keeps (its mAdapter). */
var SharedContentMediaViewModel.adapter: MediaPreviewAdapter
    get() = mAdapter
    set(value) {
        // Each initView replaces the stored adapter with the one it just built.
        mAdapter = value
    }
