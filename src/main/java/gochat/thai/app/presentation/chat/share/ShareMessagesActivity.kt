package gochat.thai.app.presentation.chat.share

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import app.callback.ImageUtils
import app.chat.share.CollapseAnimation
import app.chat.share.MenuClickListener
import app.chat.share.RecyclerExpandAnimation
import app.chat.share.RoomDeselectAction
import app.chat.share.ShareCloseHandler
import app.chat.share.ShareTabConfigurator
import app.chat.share.ToolbarClickListener
import app.chat.share.UploadMediaShowHandler
import app.chatroom.selection.SelectedMembersAdapter
import app.databinding.SearchTabsBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.base.BaseActivity
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.dialog.DialogUploadMediaShare
import gochat.thai.app.utils.MediaManager
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Picks the rooms (recent chats, friends, groups: one tab each) that messages, media or a text are
 * shared to, or, in SELECT_CONTACT mode, the contacts handed back to the caller. The picked rooms
 * show in a strip above the tabs; the toolbar's end button sends (MenuClickListener).
 */
class ShareMessagesActivity : ProgressActivity<SearchTabsBinding>() {

    val shareViewModel: ShareMessagesShareViewModel by viewModel(parameters = ActivityScopeSupplier(this))
    val viewModel: ShareMessagesShareViewModel get() = shareViewModel

    @JvmField
    var uploadDialog: DialogUploadMediaShare? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_share_messages)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The pager adapter holds this activity's fragment manager and lifecycle, so the next activity builds its own.
        shareViewModel.pagerAdapter = null
    }

    override fun onViewBound() {
        val gson = ImageUtils.getGson()
        intent?.let { data ->
            val mode = data.getStringExtra(EXTRA_MODE)?.let { name -> ShareMode.entries.firstOrNull { it.name == name } }
            shareViewModel.mode = mode ?: ShareMode.SHARE
            data.getStringExtra(EXTRA_MESSAGES)?.let {
                shareViewModel.messages = gson.fromJson<List<MessageContent>>(it, ShareMessagesGsonType1().type).toMutableList()
            }
            data.getStringExtra(EXTRA_ROOMS)?.let {
                shareViewModel.rooms = gson.fromJson<List<Room>>(it, ShareMessagesGsonType2().type).toMutableList()
            }
            // The picture shared in from another app (its URIs, from the chat page's ShareHandler) is the media Send shares.
            data.getStringExtra(EXTRA_MEDIA_SHARE)?.let {
                shareViewModel.currentItem = gson.fromJson<List<String>>(it, ShareMessagesGsonType3().type).firstOrNull()
                    ?.let { uri -> MediaManager.getMediaFromUri(this, Uri.parse(uri)) }
            }
            shareViewModel.showContacts = data.getBooleanExtra(EXTRA_FROM_OTHER, false)
        }
    }

    override fun setupViews() {
        binding.toolbar.setNavigationOnClickListener(ToolbarClickListener(0, this))
        binding.toolbar.endMenuOnClickListener = MenuClickListener(this, 0)
        binding.toolbar.setEndMenuButtonText(stringProvider.resolveText(R.string.tag_general_012, R.string.def_general_012))
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                shareViewModel.searchTextLiveData.postValue(newText ?: "")
                return true
            }

            override fun onQueryTextSubmit(query: String?): Boolean = true
        })
    }

    override fun observeData() {
        // The adapters live in the view model, so they survive recreation.
        if (shareViewModel.pagerAdapter == null) {
            shareViewModel.pagerAdapter = SharePagerAdapter(supportFragmentManager, lifecycle, shareViewModel.mode)
        }
        binding.viewPager.adapter = shareViewModel.pagerAdapter
        val pages = shareViewModel.pagerAdapter?.itemCount ?: 0
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            ShareTabConfigurator(this, pages).onConfigureTab(tab, position)
        }.attach()

        if (shareViewModel.roomListAdapter == null) {
            shareViewModel.roomListAdapter = SelectedMembersAdapter(this, ArrayList())
        }
        binding.recyclerView.adapter = shareViewModel.roomListAdapter
        shareViewModel.roomListAdapter?.onRemove = RoomDeselectAction(this)
        // Starts hidden so the first pick takes the expand branch of refreshSelection.
        binding.container.visibility = View.GONE
        refreshSelection()

        shareViewModel.roomSelectedLiveData.observe(this, ShareMessagesObserver(ActivityNotifierReference(this)))
        // The rooms of the friends ticked on the friends tab (SelectedRoomsCollector) are picked as the tab's rooms are.
        shareViewModel.roomsLiveData.observe(this) { rooms ->
            rooms.forEach { shareViewModel.roomSelectedLiveData.value = ShareMessagesShareViewModel.RoomSelection(it, 1) }
        }
        shareViewModel.roomDeselectedLiveData.observe(this, ShareMessagesObserver(RoomRemover(this)))
        shareViewModel.sharedTitleLiveData.observe(this, ShareMessagesObserver<Pair<String, Int>>(UploadMediaShowHandler(this)))
        // The messages shared (chat/share answered, UploadSendShareMessagesEvent): the screen closes.
        shareViewModel.eventFlagLiveData.observe(this, ShareMessagesObserver(ShareCloseHandler(this)))
    }

    /** Shows or hides the strip of picked rooms and puts their count in the toolbar. */
    fun refreshSelection() {
        val count = (shareViewModel.roomListAdapter?.itemCount ?: 1) - 1
        val strip = binding.container
        if (count > 0) {
            if (strip.visibility != View.VISIBLE) {
                strip.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                val height = strip.measuredHeight
                strip.layoutParams.height = 0
                strip.visibility = View.VISIBLE
                strip.startAnimation(RecyclerExpandAnimation(strip, this, height).apply { duration = 220L })
            }
            binding.toolbar.title = stringProvider.resolveText(R.string.tag_share_messages_002, R.string.def_share_messages_002)
                .replace("{count}", "$count")
        } else {
            if (strip.visibility == View.VISIBLE) {
                strip.startAnimation(CollapseAnimation(strip, strip.measuredHeight).apply { duration = 220L })
            }
            binding.toolbar.title = stringProvider.resolveText(R.string.tag_contacts_message_type_005, R.string.def_contacts_message_type_005)
        }
        binding.toolbar.setEndMenuButtonTextEnabled(count > 0)
    }

    fun refreshRoomList() = refreshSelection()

    fun onRoomAdded() = refreshSelection()

    fun updateSelectedRooms() = refreshSelection()

    /** What the screen was opened for; the share mode of the same name drives the send button. */
    enum class Mode { SHARE, SHARE_MEDIA, SHARE_DOWNLOAD_MEDIA, UPLOAD_SHARE_MEDIA, SELECT_CONTACT }

    /**
     * Send action, read by its ordinal in MenuClickListener: 0 returns the picked contacts,
     * 2 uploads the picked media, 3 forwards messages whose media are downloaded again, 4 shares
     * the current media; any other shares the messages.
     */
    enum class ShareMode { SELECT_CONTACT, SHARE, UPLOAD_SHARE_MEDIA, SHARE_DOWNLOAD_MEDIA, SHARE_MEDIA }

    companion object {
        const val DEFAULT_CODE = 0
        const val EXTRA_MODE = "extra_mode"
        const val EXTRA_MESSAGES = "extra_messages"
        const val EXTRA_ROOMS = "extra_rooms"
        const val EXTRA_TEXT = "extra_text"
        const val EXTRA_MEDIA_SHARE = "extra_media_share"
        const val EXTRA_FROM_OTHER = "extra_from_other"
        const val EXTRA_IS_PRIVATE = "extra_is_shared_content_from_other_app"

        /**
         * Opens the share screen for messages (or a text) and the rooms already picked. A
         * requestCode other than DEFAULT_CODE starts it for a result.
         */
        fun start(
            activity: Activity,
            text: String,
            messages: List<MessageContent>?,
            selection: Any?,
            rooms: List<Room>?,
            showAlert: Boolean = false,
            localMedia: Boolean? = null,
            canSend: Boolean? = null,
            isPrivate: Boolean? = null,
            mode: Mode = Mode.SHARE,
            requestCode: Int = DEFAULT_CODE
        ) {
            val intent = Intent(activity, ShareMessagesActivity::class.java)
            intent.putExtra(EXTRA_MODE, mode.name)
            intent.putExtra(EXTRA_TEXT, text)
            messages?.let { ImageUtils.putJsonIntentExtra(intent, EXTRA_MESSAGES, it) }
            rooms?.let { ImageUtils.putJsonIntentExtra(intent, EXTRA_ROOMS, it) }
            selection?.let { ImageUtils.putJsonIntentExtra(intent, "extra_selection", it) }
            intent.putExtra("extra_show_alert", showAlert)
            localMedia?.let { intent.putExtra(EXTRA_FROM_OTHER, it) }
            canSend?.let { intent.putExtra("extra_can_send", it) }
            isPrivate?.let { intent.putExtra(EXTRA_IS_PRIVATE, it) }
            if (requestCode != DEFAULT_CODE) {
                activity.startActivityForResult(intent, requestCode)
            } else {
                activity.startActivity(intent)
            }
        }
    }
}
