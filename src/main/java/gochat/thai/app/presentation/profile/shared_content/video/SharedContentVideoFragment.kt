/*
 * Shows a room's shared videos in a three-column grid with pull-to-refresh and an empty-state
 * panel. onBeforeBind copies the room and session id from the activity-scoped view model into this
 * fragment's own view model. initView then wires LiveData observers and Rx subscriptions, builds
 * the adapter, grid, scroll listener and section decoration, and calls reloadContent. A reload
 * clears the adapter, shows a loading footer and assigns the stored keyword to keywordLive.
 * addSharedItems removes the given ids from the adapter and re-checks the empty state after each
 * removal.
 */
package gochat.thai.app.presentation.profile.shared_content.video

import androidx.lifecycle.Observer
import io.reactivex.disposables.CompositeDisposable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.snocko.goochat.R
import app.databinding.SwipeListBinding2
import gochat.thai.app.presentation.base.BaseFragment
import gochat.thai.app.presentation.profile.shared_content.content.SharedContentMediaItemDecoration
import gochat.thai.app.utils.NpaGridLayoutManager
import app.storage.UiText2
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel
import app.sharedmedia.MediaPreviewAdapter
import app.sharedmedia.SharedContentMediaViewModel
import app.sharedmedia.LoadMoreScrollListener
import app.profile.sharedcontent.HideMediaLambda
import app.profile.sharedcontent.ListConsumer
import app.profile.sharedcontent.OpenMediaLambda
import app.profile.sharedcontent.SectionCallbackImpl
import app.profile.sharedcontent.SelectMediaLambda
import app.profile.sharedcontent.SharedContentVideoViewModel
import app.profile.sharedcontent.ShowMediaListLambda
import app.profile.sharedcontent.VideoSpanSizeLookup
import app.profile.sharedcontent.StringConsumer

class SharedContentVideoFragment:BaseFragment<SwipeListBinding2>(){

    /**
     * Scoped to the hosting activity; its room and sessionId are read once in onBeforeBind.
     */
    val activityViewModel: SharedContentMediaViewModel by activityViewModels()
    private val viewModelDelegate = koinViewModel<SharedContentVideoViewModel>()
    val spanCount = 3
    private var itemDecoration: SharedContentMediaItemDecoration? = null
    /**
     * Holds the two Rx subscriptions made in initView. clear() rather than dispose() in
     * onDestroyView keeps the container usable when a new view runs initView again.
     */
    private val disposables = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createBindingView(R.layout.shared_content_video_fragment, inflater, container)
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    override fun onBeforeBind() {

        // reloadContent later reads searchKeyword, so these assignments have to be in place before
        // initView.
        getViewModel().currentRoom = activityViewModel.room
        getViewModel().searchKeyword = activityViewModel.sessionId
    }
    override fun initView() {

        // Observers use the view lifecycle as owner; with no attached activity, nothing is
        // observed or subscribed.
        activity?.let { ctx->
            getViewModel().searchResults.observe(viewLifecycleOwner, Observer(ShowMediaListLambda(this@SharedContentVideoFragment)))
            disposables.add(
                getViewModel().mediaIdsSubject.subscribe(ListConsumer(this@SharedContentVideoFragment))
            )
            disposables.add(
                getViewModel().keywordSubject.subscribe(StringConsumer(this@SharedContentVideoFragment))
            )

            getViewModel().mediaResults.observe(viewLifecycleOwner, Observer(HideMediaLambda(this@SharedContentVideoFragment)))
        }

        binding?.refreshLayout?.setOnRefreshListener { reloadContent() }
        // The {title} placeholder in both texts is filled with the shared_contact_007 string;
        // updateEmptyState repeats the same substitution.
        val emptyTitleText = UiText2.getInstance().getString(R.string.tag_shared_contact_007, R.string.def_shared_contact_007
        )
        binding?.emptyMessage?.text = UiText2.getInstance().getString(R.string.tag_shared_contact_012, R.string.def_shared_contact_012
        ).replace("{title}", emptyTitleText)

        binding?.emptyTitle?.text = UiText2.getInstance().getString(R.string.tag_shared_contact_013, R.string.def_shared_contact_013
        ).replace("{title}", emptyTitleText)

        // A fresh adapter with an empty list is created on every initView and stored in the view
        // model, replacing any adapter from an earlier view.
        getViewModel().mAdapter = MediaPreviewAdapter(requireContext(), binding!!.itemList, arrayListOf())
        val layoutManager = NpaGridLayoutManager(spanCount).apply {
            spanSizeLookup = VideoSpanSizeLookup(this@SharedContentVideoFragment)
        }

        binding?.itemList?.setHasFixedSize(true)
        binding?.itemList?.layoutManager = layoutManager
        binding?.itemList?.adapter = getViewModel().mAdapter

        // With no item animator, the range removals and inserts are applied without animation.
        binding?.itemList?.itemAnimator = null

        // re-attach the adapter's listener to its RecyclerView
        val mediaAdapter = getViewModel().mAdapter
        val recyclerListener = LoadMoreScrollListener(mediaAdapter)
        val recyclerView = mediaAdapter.recyclerView
        recyclerView?.removeOnScrollListener(recyclerListener)
        recyclerView?.addOnScrollListener(recyclerListener)

        getViewModel().mAdapter.onItemClick = OpenMediaLambda(this)
        getViewModel().mAdapter.onMediaClick = SelectMediaLambda(this)

        // Removes the decoration from an earlier initView before adding a new one, so two
        // decorations are never added by this code.
        itemDecoration?.let { binding?.itemList?.removeItemDecoration(it) }
        val decorationHeight =
            resources.getDimensionPixelSize(R.dimen.frm_item_contacts_checker_height)
        itemDecoration = SharedContentMediaItemDecoration(
            decorationHeight,
            SectionCallbackImpl(getViewModel().mAdapter.items)
        )
        itemDecoration?.let { binding?.itemList?.addItemDecoration(it) }

        reloadContent()

    }

    private fun reloadContent() {

        // Passing 1 takes the non-empty branch, so the empty panel is hidden while loading.
        updateEmptyState(1)
        val mediaAdapter = getViewModel().mAdapter
        // The size is read before clear() so the removal notice covers the old range. For example,
        // 12 items give notifyItemRangeRemoved(0, 12); with no items the range is empty.
        val removedCount = mediaAdapter.items.size
        mediaAdapter.items.clear()
        // notify the adapter about the cleared item range
        mediaAdapter.notifyItemRangeRemoved(0, removedCount)

        getViewModel().mAdapter.setLoadingFooter(true);

        // Every refresh reassigns the same stored keyword to keywordLive.
        with(getViewModel()) { keywordLive.value = searchKeyword }

    }

    /** This fragment's own view model; the helpers of app.profile.sharedcontent read it here. */
    val viewModel get() = getViewModel()

    /**
     * The JVM name avoids a clash with getViewModel(), which is the JVM getter generated for the
     * viewModel property.
     */
    @JvmName("viewModelValue")
    private fun getViewModel(): SharedContentVideoViewModel {
        return viewModelDelegate.value
    }
    companion object{

        private const val DEFAULT_FLAG = 0


        /**
         * Plain function form of the extension below, for callers that pass the fragment
         * explicitly.
         */
        fun addSharedItems(fragment: SharedContentVideoFragment, mediaIds: List<String>) = fragment.addSharedItems(mediaIds)

        @JvmName("addSharedItemsTo")
        fun SharedContentVideoFragment.addSharedItems(mediaIds: List<String>) {

            // The empty state is checked after each single removal, so the panel appears as soon
            // as the list empties. An empty mediaIds list changes nothing.
            mediaIds.forEach {msg->
                getViewModel().mAdapter.removeMediaByRefKey(msg)
                this@addSharedItems.updateEmptyState(getViewModel().mAdapter.items.size)
            }

        }

    }
    fun updateEmptyState(count:Int){
        // A count of zero or below shows the panel. The texts are rebuilt on each call, so they
        // reflect the current UiText2 strings.
        if (count <= 0) {
            binding?.emptyContainer?.visibility = View.VISIBLE
            
            // Without a context, the panel is still shown, but the background and texts are left
            // unchanged.
            context?.let { ctx ->

                val emptyTitleText = UiText2.getInstance().getString(R.string.tag_shared_contact_007, R.string.def_shared_contact_007
                )
                binding?.itemList?.background = ContextCompat.getDrawable(ctx, R.color.white)

                binding?.emptyMessage?.text = UiText2.getInstance().getString(R.string.tag_shared_contact_012, R.string.def_shared_contact_012
                ).replace("{title}", emptyTitleText)

                binding?.emptyTitle?.text = UiText2.getInstance().getString(R.string.tag_shared_contact_013, R.string.def_shared_contact_013
                ).replace("{title}", emptyTitleText)

            }

            
        } else {
            // A non-empty list hides the panel and gives the list the very_light background,
            // provided a context is present.
            binding?.emptyContainer?.visibility = View.GONE
            context?.let { ctx ->
                binding?.itemList?.background = ContextCompat.getDrawable(ctx, R.color.very_light)
            }
        }

    }

}
