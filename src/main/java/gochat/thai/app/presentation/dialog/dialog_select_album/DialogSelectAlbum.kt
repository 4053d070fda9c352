/*
 * Dialog for choosing an album to receive a set of chat messages. newInstance packs the room and
 * the messages as JSON arguments, and onArguments decodes them into SelectAlbumViewModel.
 * onViewCreated then asks the view model to fetch albums when a network is available. The view
 * model's LiveData drives the empty view, errors, snackbars, loading and the album list. Taps on
 * the add header or on an album start IxraLixActivity in a create or an add mode. The dialog
 * closes on addSuccess or on any EmptyEvent from EventBus.
 */
package gochat.thai.app.presentation.dialog.dialog_select_album

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.android.material.snackbar.Snackbar
import gochat.thai.app.data.entity.realm.Album
import com.google.gson.reflect.TypeToken
import com.snocko.goochat.R
import app.ui.MAX_DIMENSION
import app.ui.MAX_MEDIA_COUNT
import app.databinding.ToolbarListBinding4
import app.event.EmptyEvent
import app.event.EventBus
import app.callback.getGson
import app.callback.getJsonList
import app.callback.putIntentJsonExtra
import app.callback.putJsonExtra
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.chat_gallery.IxraLixActivity
import gochat.thai.app.presentation.dialog.base.BaseDialogFragment
import app.model.cloneRoom
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.selectalbum.AlbumRefreshListener
import app.selectalbum.AlbumSelectAdapter
import app.selectalbum.AlbumSelectUpdateLambda
import app.selectalbum.SelectAlbumViewModel
import app.chat.share.ToolbarClickListener
import app.storage.UiText

class DialogSelectAlbum : BaseDialogFragment<ToolbarListBinding4>() {

    val viewModel: SelectAlbumViewModel by viewModel()

    val adapter: AlbumSelectAdapter by lazy { AlbumSelectAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.fetchAlbumsIfNetworkAvailable(requireContext())
    }

    /**
     * Message contents come from the JSON list under key_message. A missing key gives an empty
     * list, and with no arguments at all an empty list is stored too, so the view model always
     * receives a list here.
     */
    override fun onArguments(bundle: Bundle) {
        arguments?.let {
            val type = object : TypeToken<List<MessageContent>>() {}.type
            val messages: List<MessageContent> = it.getJsonList<MessageContent>("key_message", type) ?: emptyList()
            viewModel.messageContents = messages
        } ?: run {
            viewModel.messageContents = arrayListOf()
        }
        // An unreadable room argument leaves the room unset
        val room: Room? = arguments?.let {
            try {
                val json = it.getString("key_room")
                // An absent or empty key_room string also yields null, without calling Gson.
                if (!json.isNullOrEmpty()) getGson().fromJson(json, Room::class.java) else null
            } catch (e: Exception) {
                null
            }
        }
        viewModel.room = room
        super.onArguments(bundle)
    }

    override fun getLayoutResId(): Int = R.layout.dialog_select_album

    override fun initViews() {
        val refreshListener = AlbumRefreshListener(this)
        binding.swipeRefresh.setOnRefreshListener(refreshListener)

        val clickListener = ToolbarClickListener(2, this)
        binding.toolbar.setNavigationOnClickListener(clickListener)
        // Creating a new album is skipped for chats with a deleted account, or when no room was
        // passed. Otherwise the album screen opens in CREATE_TO_ALBUM mode, carrying the room and
        // the media items built from the selected messages.
        adapter.onAddClick = {
            if (!viewModel.isDeletedAccountChat()) {
                viewModel.room?.let { room ->
                    val mediaItems = viewModel.buildMediaItems()
                    val activity = requireActivity()
                    val intent = Intent(activity, IxraLixActivity::class.java)
                    intent.putIntentJsonExtra("key_room", room.cloneRoom())
                    intent.putExtra("key_page", "ALBUMS")
                    intent.putExtra("key_album_mode", "CREATE_TO_ALBUM")
                    intent.putIntentJsonExtra("key_album_media_data_add", mediaItems)
                    activity.startActivity(intent)
                }
            }
        }

        // Tapping an album that is still processing only shows a toast. Otherwise the selection
        // must fit the space computed below before the album screen opens in ADD_TO_ALBUM mode,
        // with the album itself added to the intent.
        adapter.onAlbumClick = { album ->
            if (!viewModel.isDeletedAccountChat()) {
                if (album?.isAlbumProcessing == true) {
                    val uiText = UiText.getInstance().getString(R.string.tag_album_detail_011, R.string.def_album_detail_011)
                    viewModel.toastMessage.value = uiText
                } else {
                    viewModel.room?.let { room ->
                        val mediaItems = viewModel.buildMediaItems()
                        // A null album counts as holding no media.
                        val mediaCount = album?.mediaCount ?: 0
                        // Limited by the album's remaining capacity and by the per-add maximum
                        val mediaAvailable = minOf(MAX_DIMENSION - mediaCount, MAX_MEDIA_COUNT)

                        // Worked example with assumed limits: with a capacity of 100, a per-add
                        // maximum of 20 and an album holding 95, the bound is min(5, 20) = 5, so
                        // six items are refused with a toast. An album already over capacity makes
                        // the bound negative, which refuses every selection.
                        if (mediaItems.size > mediaAvailable) {
                            val uiText = UiText.getInstance().getString(R.string.tag_dialog_select_album_004, R.string.def_dialog_select_album_004)
                            viewModel.toastMessage.value = uiText
                        } else {
                            val activity = requireActivity()
                            val intent = Intent(activity, IxraLixActivity::class.java)
                            intent.putIntentJsonExtra("key_room", room.cloneRoom())
                            intent.putExtra("key_page", "ALBUMS")
                            intent.putExtra("key_album_mode", "ADD_TO_ALBUM")
                            intent.putIntentJsonExtra("key_album_media_data_add", mediaItems)
                            intent.putIntentJsonExtra("key_album_data", album)
                            activity.startActivity(intent)
                        }
                    }

                }
            }
        }

        // Any EmptyEvent closes the dialog. The subscription is disposed when the view is
        // destroyed, so it does not outlive the view and call dismiss on a fragment that no longer
        // has one.
        val emptyEventSubscription = EventBus.observe(EmptyEvent::class.java).subscribe { dismiss() }
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) emptyEventSubscription.dispose()
        })
    }

    override fun bindListeners() {
        val title = UiText.getInstance().getString(R.string.tag_dialog_select_album_001, R.string.def_dialog_select_album_001)
        binding.toolbar.setTitle(title)
        // The fragment itself, not viewLifecycleOwner, is the lifecycle owner here, so these
        // observers stay registered until the fragment is destroyed.
        viewModel.pending.observe(this, ::showEmptyView)
        viewModel.message.observe(this, ::showErrorView)
        viewModel.loading.observe(this, ::showLoading)
        viewModel.toastMessage.observe(this, ::showSnackBarMessage)
        viewModel.albumsResult.observe(this, ::showAlbumList)
        viewModel.addSuccess.observe(this, ::hideDialog)

        // With no item animator, merged album updates are redrawn without change animations.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter
    }

    /** With no albums the empty view stands in for the list. */
    fun showEmptyView(isEmpty: Boolean) {
        binding.lnEmpty.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding.recyclerView.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }

    /** A failed load ends the pull-to-refresh and shows the reason. */
    fun showErrorView(message: String) {
        binding.swipeRefresh.isRefreshing = false
        showSnackBarMessage(message)
    }

    fun showSnackBarMessage(message: String) {
        Snackbar.make(binding.coordinatorView, message, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * The sorted albums replace the list when the flag says refresh (or the list is empty), and are merged by album id
     * otherwise; AlbumSelectUpdateLambda keeps a placeholder at index 0, which the adapter draws as the add header.
     */
    fun showAlbumList(result: Pair<Boolean, List<Album>>) {
        // The spinner stops for every result, whether that result replaces the list or is merged
        // into it.
        binding.swipeRefresh.isRefreshing = false
        AlbumSelectUpdateLambda(this)(result)
    }

    /** Once the messages are in an album the dialog closes. */
    fun hideDialog(done: Unit) = dismiss()

    companion object Factory {
        const val DEFAULT_VALUE = 0
        const val STABLE_FLAGS = 0
        // Builds the bundle that onArguments reads. A null room adds no key_room, which later
        // leaves the view model's room null and disables both album actions. The messages, nulls
        // included, are stored as JSON under key_message.
        fun newInstance(room: Room?, messages: List<MessageContent?>): DialogSelectAlbum {
            val fragment = DialogSelectAlbum()
            val bundle = Bundle()
            room?.let { bundle.putJsonExtra("key_room", it.cloneRoom()) }
            bundle.putJsonExtra("key_message", messages)
            fragment.arguments = bundle
            return fragment
        }
    }
}
