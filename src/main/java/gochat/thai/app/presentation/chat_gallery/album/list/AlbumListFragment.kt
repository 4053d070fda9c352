/*
 * Shows a chat room's albums in a pull-to-refresh list and turns the user's taps into confirmation
 * dialogs and view model actions. The room comes from an activity-scoped view model and is handed
 * to a fragment-scoped list view model. The fragment then observes that model's LiveData streams
 * for loading, empty, error, messages, the whole list and single-album changes, and maps each one
 * to view visibility or adapter calls. Loading starts only after a check for an active Wi-Fi,
 * cellular or Ethernet network, and pull to refresh repeats the same check.
 */
package gochat.thai.app.presentation.chat_gallery.album.list

import app.storage.UiText2
import localization.LanguageManager
import app.callback.ImageUtils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.album.ClickActionListener
import app.album.AlbumListAdapter
import app.album.AlbumListViewModel
import ixralix.ui.IxraLixViewModel
import com.snocko.goochat.R
import app.databinding.SwipeListBinding3
import app.callback.showConfirmDialog
import gochat.thai.app.data.entity.realm.Album
import gochat.thai.app.presentation.base.BaseFragment
import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailActivity
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import app.chat.handlers.NavigationClickListener
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.koin.androidx.viewmodel.ext.android.viewModel
import model.SessionType

/**
 * Binds the swipe-list layout through BaseFragment, which supplies binding, the initView and
 * loadData hooks and the blocking progress dialog used below.
 */
class AlbumListFragment : BaseFragment<SwipeListBinding3>() {
    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Scoped to the host activity, so it is shared with the activity and any other fragment that
     * asks for the same type; it holds the room.
     */
    val albumViewModel: IxraLixViewModel by activityViewModels()
    /**
     * Resolved through Koin and scoped to this fragment, so each fragment instance gets its own
     * list state.
     */
    val listViewModel: AlbumListViewModel by viewModel()
    /**
     * Created once per fragment instance and attached to the recycler in loadData.
     */
    val adapter: AlbumListAdapter by lazy { AlbumListAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createBindingView(R.layout.fragment_album_list, inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Copies the room into the list view model. loadData reads listViewModel.room for the
        // back-button check, so the value it sees comes from this assignment.
        listViewModel.room = albumViewModel.room
    }

    override fun initView() {
        // Pull to refresh runs the same network check as the first load, so an offline refresh
        // ends in the error view instead of a request.
        binding?.swipeRefresh?.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener { checkNetworkAndLoad() })
        binding?.backButton?.setOnClickListener(ClickActionListener(0, this))
        binding?.title?.setOnClickListener(NavigationClickListener(1, this))

        // The confirm text depends on album.isDownloadAction. The left (cancel) button only closes
        // the dialog, and the right (confirm) button hands the album to onAlbumActionClicked.
        adapter.onItemLongClick = { album: Album ->
            val albumName =
                if (album.isDownloadAction) {
                    LanguageManager.getInstance()
                        .getString(R.string.tag_album_list_007, R.string.def_album_list_007)
                } else {
                    LanguageManager.getInstance()
                        .getString(R.string.tag_album_list_005, R.string.def_album_list_005)
                }

            val titleConfirm =
                LanguageManager.getInstance()
                    .getString(R.string.tag_general_dialog_038, R.string.def_general_dialog_038)
            val titleCancel =
                LanguageManager.getInstance()
                    .getString(R.string.tag_general_dialog_039, R.string.def_general_dialog_039)

            val dialog = DialogAlertMessage()
            val bundle = Bundle().apply {
                putString("key_message", albumName)
                putString("key_text_button_left", titleCancel)
                putString("key_text_button_right", titleConfirm)
            }
            dialog.arguments = bundle
            dialog.onLeftClick = {
                dismiss()
            }
            dialog.onRightClick = {
                dismiss()
                listViewModel.onAlbumActionClicked(album)
            }
            dialog.showAlert(childFragmentManager)
        }

        // The left button removes the album's download and the right button starts a detail
        // download. The dialog is made cancelable after it is shown, so tapping outside closes it
        // without running either action.
        adapter.onPlayClick = { album: Album ->
            val title = LanguageManager.getInstance()
                .getString(R.string.tag_album_list_009, R.string.def_album_list_009)
            val messenger =
                LanguageManager.getInstance()
                    .getString(R.string.tag_album_list_010, R.string.def_album_list_010)
            val dialog = DialogAlertMessage.newInstance(
                title = title,
                message = messenger,
                okButtonText = UiText2.getInstance()
                    .getString(R.string.tag_album_list_008, R.string.def_album_list_008)
            )
            dialog.onLeftClick = {
                dismiss()
                listViewModel.deleteAlbumDownload(album = album)
            }
            dialog.onRightClick = {
                dismiss()
                listViewModel.downloadDetail(requireContext(), album)
            }
            dialog.showAlert(childFragmentManager)
            dialog.isCancelable = true
        }

        // Asks for confirmation with only a title. The album is opened only from the confirm
        // callback.
        adapter.onMoreClick = { album: Album ->
            val title = LanguageManager.getInstance()
                .getString(R.string.tag_album_list_011, R.string.def_album_list_011)
            showConfirmDialog(childFragmentManager, title, "") {
                listViewModel.openAlbum(requireContext(), album)
            }
        }

        // Opens the detail screen only while the fragment is attached and the shared view model
        // has a room; otherwise the tap does nothing.
        adapter.onItemClick = { album: Album ->
            activity?.let { fragmentActivity ->
                albumViewModel.room?.let {
                    AlbumDetailActivity.start(fragmentActivity, it, album, false)
                }
            }
        }
    }

    override fun loadData() {
        dataLoaded = true
        // The button stays visible unless the room is a CHAT session whose user is not known to be
        // active. For example, a CHAT room with a deleted account hides it, and so does one with
        // null userInfo, because null == false is false. A null room makes sessionType null, which
        // is not CHAT, so the button shows.
        binding?.backButton?.isVisible =
            listViewModel.room?.sessionType != SessionType.CHAT || listViewModel.room?.userInfo?.isDeletedAccount == false

        listViewModel.emptyState.observe(this) {
            showEmptyView(it)
        }
        listViewModel.errorState.observe(this) {
            showErrorView(it)
        }
        listViewModel.loadingState.observe(this) {
            showLoading(it)
        }
        listViewModel.isLoading.observe(this) {
            showDialogLoading(it)
        }
        listViewModel.infoMessageEvent.observe(this) {
            showDialogAlbumNotFound(it)
        }
        listViewModel.errorMessageEvent.observe(this) {
            showDialogPermissionGroup(it)
        }
        listViewModel.messageEvent.observe(this) {
            showSnackBarMessage(it)
        }
        // Full list updates replace the adapter contents, while the three observers below change
        // one album at a time.
        listViewModel.albumListState.observe(this) {
            showAlbumList(it)
        }
        listViewModel.albumRemovedEvent.observe(this) {
            updateAlbum(it)
        }
        listViewModel.albumAddedEvent.observe(this) {
            newAlbum(it)
        }
        listViewModel.albumUpdatedEvent.observe(this) {
            deleteAlbum(it)
        }
        // With no item animator, single-album updates, additions and removals show at once instead
        // of animating.
        binding?.recycler?.itemAnimator = null
        binding?.recycler?.adapter = adapter
        // Triggers the first load only after every observer is registered, so no state emitted by
        // the load is missed.
        checkNetworkAndLoad()
    }

    fun checkNetworkAndLoad() {
        // Does nothing when the fragment has no context, for example after it is detached.
        context?.let {
            val viewModel = listViewModel
            val manager = it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = manager.activeNetwork
            if (activeNetwork != null) {
                val capabilities = manager.getNetworkCapabilities(activeNetwork)
                // Load only when connected over Wi-Fi, cellular or Ethernet
                if (capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                ) {
                    // The load runs in the view model's scope, so it is tied to the view model's
                    // lifetime rather than to this fragment's view.
                    viewModel.viewModelScope.launch { viewModel.loadAlbumList() }
                    return
                }
            }
            // Offline: stop loading and report an empty error
            viewModel.hideLoading()
            viewModel.postError("")
        }
    }

    /**
     * true hides both empty-state layouts and the list and shows only the inline progress bar.
     * false switches to the list.
     */
    private fun showLoading(isShow: Boolean) {
        if (isShow) {
            binding?.firstLayout?.visibility = View.GONE
            binding?.secondLayout?.visibility = View.GONE
            binding?.recycler?.visibility = View.GONE
            binding?.progress?.visibility = View.VISIBLE
        } else {
            showRecyclerView()
            // A pull to refresh ends with the load.
            binding?.swipeRefresh?.isRefreshing = false
        }
    }

    private fun showErrorView(message: String) {
        binding?.firstLayout?.visibility = View.GONE
        binding?.secondLayout?.visibility = View.GONE
        binding?.progress?.visibility = View.GONE
        binding?.recycler?.visibility = View.GONE
        // The offline error also ends a pull to refresh.
        binding?.swipeRefresh?.isRefreshing = false
    }

    /**
     * false changes nothing, which leaves whatever showLoading or showAlbumList last set.
     */
    private fun showEmptyView(isEmpty: Boolean) {
        if (isEmpty) {
            binding?.firstLayout?.visibility = View.VISIBLE
            binding?.secondLayout?.visibility = View.VISIBLE
            binding?.progress?.visibility = View.GONE
            binding?.recycler?.visibility = View.GONE
        }
    }

    /**
     * Only the list half of the pair is used. The recycler is shown only for a non-empty list, but
     * an empty list is still submitted so the adapter is cleared. For example, 3 albums make the
     * recycler visible with 3 rows, and 0 albums leave visibility to emptyState.
     */
    private fun showAlbumList(albums: Pair<Boolean, List<Album>>) {
        val list = albums.second
        if (list.isNotEmpty()) showRecyclerView()
        adapter.submitList(list)
    }

    /**
     * This method, the permission message and the snackbar message all show the same alert dialog
     * with no callback.
     */
    private fun showDialogAlbumNotFound(messenger: String) {
        ImageUtils.showAlertMessage(childFragmentManager, messenger, null)
    }

    private fun showDialogPermissionGroup(messenger: String) {
        ImageUtils.showAlertMessage(childFragmentManager, messenger, null)
    }

    /**
     * Drives the blocking progress dialog from BaseFragment, which is separate from the inline
     * progress bar toggled by showLoading.
     */
    private fun showDialogLoading(isLoading: Boolean) {
        if (isLoading) showProgress() else hideProgress()
    }

    private fun showSnackBarMessage(messenger: String) {
        ImageUtils.showAlertMessage(childFragmentManager, messenger, null)
    }

    private fun updateAlbum(album: Album) {
        adapter.updateAlbum(album)
    }

    private fun newAlbum(album: Album) {
        adapter.addAlbum(album)
    }

    /**
     * A null album is ignored.
     */
    private fun deleteAlbum(album: Album?) {
        album?.let { adapter.deleteAlbum(album) }
    }

    /**
     * Shared by showLoading(false) and showAlbumList. It hides both empty-state layouts and the
     * progress bar so that only the list remains.
     */
    fun showRecyclerView() {
        binding?.firstLayout?.visibility = View.GONE
        binding?.secondLayout?.visibility = View.GONE
        binding?.progress?.visibility = View.GONE
        binding?.recycler?.visibility = View.VISIBLE
    }
}
