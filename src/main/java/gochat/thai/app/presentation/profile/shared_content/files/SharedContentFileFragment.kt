/*
 * Shows a room's shared files in a list and keeps that list in step with the file view model.
 * onBeforeBind copies the room and session id from the activity-scoped view model. initView
 * subscribes handlers to the file view model's LiveData and Rx streams, builds a
 * SharedFilesAdapter and stores it on that view model, and attaches listeners and a header
 * decoration. It ends with clearItems, which empties the list, shows a loading row and sets
 * roomIdInput. removeDeletedItems drops rows by media key, and updateEmptyState switches between
 * the list and the empty message.
 */
package gochat.thai.app.presentation.profile.shared_content.files

import androidx.lifecycle.Observer
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.internal.functions.Functions
import io.reactivex.disposables.CompositeDisposable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import app.callback.ImageUtils
import app.callback.isValidIndex
import app.chat.MediaItem
import app.databinding.RefreshListBinding2
import app.groupprofile.ProfileTabListener
import app.sharedmedia.SharedContentMediaViewModel
import app.storage.UiText2
import ixralix.sort.FileDownloadListener
import ixralix.sort.FileOpenAction
import ixralix.sort.FileSelectionHandler
import ixralix.sort.FilesListHandler
import ixralix.sort.MediaItemClickAction
import ixralix.sort.MediaSectionCallback
import ixralix.sort.NewFileMessageHandler
import ixralix.sort.ScrollToTopObserver
import ixralix.sort.SelectMediaAction
import ixralix.sort.SharedContentFileStateHandler
import ixralix.sort.SharedContentFileViewModel
import ixralix.sort.SharedFilesAdapter
import ixralix.sort.SingleFileHandler
import com.snocko.goochat.R
import gochat.thai.app.presentation.base.BaseFragment
import gochat.thai.app.presentation.profile.shared_content.content.SharedContentMediaItemDecoration
import org.koin.androidx.viewmodel.ext.android.viewModel

class SharedContentFileFragment : BaseFragment<RefreshListBinding2>() {
    /**
     * Scoped to the activity, so room and sessionId are shared with it; fileViewModel below is
     * created per fragment through Koin.
     */
    private val viewModel: SharedContentMediaViewModel by activityViewModels()
    val fileViewModel: SharedContentFileViewModel by viewModel()
    /**
     * Kept so a repeated initView can remove the previous decoration before adding a new one; two
     * decorations would reserve double offsets and draw headers twice.
     */
    private var itemDecoration: SharedContentMediaItemDecoration? = null
    /**
     * Holds the three Rx subscriptions. clear() disposes them but leaves the container usable, so
     * a recreated view can add new ones; the LiveData observers stop on their own with
     * viewLifecycleOwner.
     */
    private val disposables = CompositeDisposable()

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = createBindingView(R.layout.shared_content_file_fragment, inflater, container)

    override fun onBeforeBind() {
        // The currentRoomId copied here is the value clearItems later sets on roomIdInput at the
        // end of initView.
        fileViewModel.room = viewModel.room
        fileViewModel.currentRoomId = viewModel.sessionId
    }

    override fun initView() {
        // These observers use the view's lifecycle owner. They therefore stop with this
        // fragment's view.
        activity?.let { it ->
            fileViewModel.mediaResult.observe(
                viewLifecycleOwner,
                Observer(FileSelectionHandler(this@SharedContentFileFragment))
            )
            // Only onNext reaches the handler; the other arguments are RxJava's default callbacks,
            // so an error from the subject is not handled here.
            disposables.add(
                fileViewModel
                    .messageSubject
                    .subscribeWith(LambdaObserver(NewFileMessageHandler(this@SharedContentFileFragment), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()))
            )
            disposables.add(
                fileViewModel
                    .fileKeysSubject
                    .subscribeWith(LambdaObserver(FilesListHandler(this@SharedContentFileFragment), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()))
            )
            disposables.add(
                fileViewModel
                    .previewSubject
                    .subscribeWith(LambdaObserver(SingleFileHandler(this@SharedContentFileFragment), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()))
            )

            fileViewModel
                .mediaUpdateResult
                .observe(
                    viewLifecycleOwner,
                    SharedContentFileStateHandler(
                        this@SharedContentFileFragment
                    ),
                )
        }
        binding?.refreshLayout?.setOnRefreshListener(ProfileTabListener(this))
        // A new adapter with an empty list on every call, stored on the view model through the
        // adapter extension property below.
        fileViewModel.adapter = SharedFilesAdapter(requireContext(), binding!!.listView, ArrayList())

        binding?.listView?.setHasFixedSize(true)

        binding?.listView?.adapter = fileViewModel.adapter
        binding?.listView?.itemAnimator = null
        fileViewModel.adapter.apply {
            val listener = this.fileDecoration
            // Removing first keeps the scroll listener registered only once, even if this block
            // runs again on the same RecyclerView.
            recyclerView.removeOnScrollListener(listener)
            recyclerView.addOnScrollListener(listener)
        }

        fileViewModel.adapter.onItemClick = MediaItemClickAction(this)
        fileViewModel.adapter.onItemClickListener = SelectMediaAction(this)
        fileViewModel.adapter.downloadListener = FileDownloadListener(this)
        fileViewModel.adapter.onMediaSelectListener = FileOpenAction(this)
        fileViewModel.adapter.registerAdapterDataObserver(ScrollToTopObserver(this))

        // Drops the decoration from an earlier initView, if there is one.
        itemDecoration?.let { binding?.listView?.removeItemDecoration(it) }

        // This height becomes headerOffset, the gap reserved above every item the section callback
        // marks.
        val headerHeight = resources.getDimensionPixelSize(R.dimen.frm_item_contacts_checker_height)
        val items = fileViewModel.adapter.items
        itemDecoration =
            SharedContentMediaItemDecoration(
                headerOffset = headerHeight,
                sectionCallback = MediaSectionCallback(items),
            )
        itemDecoration?.let { binding?.listView?.addItemDecoration(it) }

        // Runs last so that the loading row and the room id reach the fully wired adapter and
        // observers.
        clearItems()
    }

    override fun loadData() {
    }

    fun clearItems() {
        fileViewModel.adapter.items.let {
            // Read before clear so the removal notice covers every old row; for example, 5 items
            // give notifyItemRangeRemoved(0, 5).
            val removedCount = it.size
            it.clear()
            fileViewModel.adapter.notifyItemRangeRemoved(0, removedCount)
        }
        fileViewModel.adapter.setLoadingItem(true)
        fileViewModel.roomIdInput.value = fileViewModel.currentRoomId
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * For each key, removes the first row whose media has that mediaRefKey and passes its
         * isLocked and isHidden flags to the row that moves into its place, so a section start is
         * not lost. Example: removing A from [A locked, B, C] leaves B at 0 with isLocked set,
         * followed by notifyItemChanged(0). A key with no match gives position -1, which fails
         * isValidIndex and removes nothing.
         */
        fun removeDeletedItems(
            f: SharedContentFileFragment,
            list: List<String>,
        ) {
            list.forEach { mediaRefKey ->
                val items = f.fileViewModel.adapter.items
                val position =
                    items.indexOfFirst {
                        it.media?.mediaRefKey == mediaRefKey
                    }
                var nextItem: MediaItem? = null
                var currentItem: MediaItem? = null
                if (isValidIndex(position, items)) {
                    currentItem = items[position]
                    if (isValidIndex(position + 1, items)) {
                        nextItem = items[position + 1]
                    }
                    items.removeAt(position)

                    f.fileViewModel.adapter.notifyItemRemoved(position)

                    if (currentItem != null && nextItem != null) {
                        nextItem.isLocked = currentItem.isLocked
                        nextItem.isHidden = currentItem.isHidden
                        f.fileViewModel.adapter.notifyItemChanged(position)
                    }
                }
                // Runs after every key, matched or not, so the empty view follows the list size.
                f.updateEmptyState(f.fileViewModel.adapter.items.size)
            }
        }
    }

    fun showSnackbar(text: String) {
        // Does nothing once the fragment is detached or its binding is gone; otherwise the
        // snackbar is shown on frameLayout at 0.7 alpha with a 24 px bottom margin.
        if (context != null && binding != null) {
            val activity = requireContext()

            val color = ContextCompat.getDrawable(activity, R.drawable.border_round_snackbar)
            val view = requireNotNull(binding)
            val snack =
                ImageUtils
                    .showSnackbar(
                        text,
                        color,
                        view.frameLayout,
                        null,
                        alpha = 0.7f,
                        marginBottomPx = 24,
                    )
            snack.show()
        }
    }

    /**
     * A size of zero or less shows containerLayout and, when a context exists, fills titleText and
     * emptyText by replacing {title} in their strings with the tag_shared_contact_007 string; a
     * positive size hides the container. Without a context, only the visibility changes.
     */
    fun updateEmptyState(size: Int) {

        if (size <= 0) {
            binding?.containerLayout?.visibility = View.VISIBLE
            context?.let { ctx ->
                val title = UiText2.getInstance().getString(
                    R.string.tag_shared_contact_007,
                    R.string.def_shared_contact_007,
                )
                binding?.listView?.background = ContextCompat.getDrawable(ctx, R.color.white)
                binding?.titleText?.text =
                    UiText2.getInstance().getString(
                        R.string.tag_shared_contact_012,
                        R.string.def_shared_contact_012,
                    ).replace("{title}", title)
                binding?.emptyText?.text =
                    UiText2.getInstance().getString(
                        R.string.tag_shared_contact_013,
                        R.string.def_shared_contact_013,
                    ).replace("{title}", title)
            }
        } else {
            binding?.containerLayout?.visibility = View.GONE
            context?.let { ctx ->
                binding?.listView?.background = ContextCompat.getDrawable(ctx, R.color.very_light)
            }
        }
    }
}

/** The files adapter this fragment sets up and the view model keeps (its mAdapter). */
var SharedContentFileViewModel.adapter: SharedFilesAdapter
    get() = mAdapter
    set(value) {
        // There is no backing field: the reference is held in the view model's mAdapter, which the
        // fragment reads through fileViewModel.adapter.
        mAdapter = value
    }
