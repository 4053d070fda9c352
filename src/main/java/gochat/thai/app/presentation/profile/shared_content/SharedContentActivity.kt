/*
 * Shows a room's shared content in tabs and, when a media item is picked from outside a chatroom,
 * opens a contact share dialog holding just that item. onViewBound reads the room from the intent
 * into the view model. setupViews subscribes to the view model's refresh and selection events, and
 * observeData connects the pager adapter kept on the view model to the tab layout. The pager
 * callback, the subscriptions and the adapter are all tied to this activity, and onDestroy
 * releases them.
 */
package gochat.thai.app.presentation.profile.shared_content

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.reflect.TypeToken
import io.reactivex.disposables.CompositeDisposable
import app.event.MessageUiEvent
import app.callback.ImageUtils
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.dialog.dialog_share.ShareWithContactDialog
import app.databinding.TabsLayoutBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import pager.SharedContentTabStrategy
import app.sharedcontent.CreateNoteFromShareAction
import app.sharedcontent.OpenAlbumSelectionAction
import app.sharedcontent.ShareDismissAction
import app.sharedcontent.SharedContentPagerAdapter
import app.sharedcontent.SharedContentTabListener
import app.sharedmedia.SharedContentMediaViewModel
import com.snocko.goochat.R

class SharedContentActivity : ProgressActivity<TabsLayoutBinding>() {

    /**
     * pageChangeCallback sets this true when a drag starts and false once the pager is idle again.
     */
    var isUserDragging = false

    val viewModel: SharedContentMediaViewModel by viewModel()

    // This activity's subscriptions to the view model's events; onDestroy ends them, as the view model outlives it.
    private val subscriptions = CompositeDisposable()


    // Tracks whether the user is currently dragging the pager
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageScrollStateChanged(state: Int) {
            // SETTLING is ignored, so a drag that ends in a fling (DRAGGING, SETTLING, IDLE) stays
            // true until IDLE.
            if (!isUserDragging && state == ViewPager2.SCROLL_STATE_DRAGGING) {
                isUserDragging = true
            } else if (state == ViewPager2.SCROLL_STATE_IDLE) {
                isUserDragging = false
            }
        }
    }

    override fun onViewBound() {

        // With no intent or no extras there is no room to read, so the view model's room and
        // sessionId are left as they were.
        intent ?: return
        intent.extras ?: return

        viewModel.room = androidx.core.content.IntentCompat.getParcelableExtra(intent, "extra_room", Room::class.java)
        // A missing room, or one without a session id, leaves sessionId empty, and that value is
        // later passed to the share dialog.
        viewModel.sessionId = viewModel.room?.sessionId ?: ""

    }

    @SuppressLint("CheckResult")
    override fun setupViews() {
        binding.toolbar.setNavigationOnClickListener { finish() }

        // Any refresh event closes the activity.
        viewModel.refreshEvents.subscribe {
            finish()
        }.let(subscriptions::add)

        viewModel.selectedMediaEvents.subscribe {
            // Comparing with false means a null flag does not open the dialog; only events marked
            // as not from a chatroom do.
            if (it.isFromChatroom == false) {
                handleShareToContactOutside(it)
            }
        }.let(subscriptions::add)
    }

    /**
     * Finds the message by the event's reference key, copies it, keeps only the media entry whose
     * key matches the event, and passes that one-message list to a share dialog. If no message is
     * found the dialog still opens with an empty list, and if no media matches, the copy is shared
     * with no media.
     */
    private fun handleShareToContactOutside(it: MessageUiEvent?) {
        val messageList: ArrayList<MessageContent> = ArrayList()
        // A null event or key becomes an empty key, and listOfNotNull drops a null lookup, so
        // contentList holds zero or one message.
        val contentList: List<MessageContent> =
            listOfNotNull(viewModel.messageRepo.getMessageByReferenceKey(it?.messageRefKey ?: ""))
        // Deep copy through JSON before trimming the media list
        val gson = ImageUtils.getGson()
        val contents: List<MessageContent> =
            gson.fromJson(gson.toJson(contentList), object : TypeToken<List<MessageContent>>() {}.type)
        val messageContent: MessageContent? = contents.firstOrNull()
        if (messageContent != null) {
            var result: ResultMedia? = null
            for (resultMedia in messageContent.media.orEmpty()) {
                if (resultMedia.mediaRefKey == it?.mediaRefKey) {
                    result = resultMedia
                    break
                }
            }
            // This clears the Gson copy's media, not the list on the message from messageRepo.
            messageContent.media?.clear()
            if (result != null) {
                messageContent.media?.add(result)
            }
            messageList.add(messageContent)
        }

        val shareDialog = ShareWithContactDialog.Factory.newInstance(viewModel.sessionId, null, messageList)
        val fragmentManager = this.supportFragmentManager
        shareDialog.showDialog(fragmentManager)
        // The callbacks are set after showDialog, and all three get the same messageList.
        shareDialog.onBeforeShare = ShareDismissAction(shareDialog)
        shareDialog.onSelectionChanged = OpenAlbumSelectionAction(shareDialog, this, messageList)
        shareDialog.onDismiss = CreateNoteFromShareAction(shareDialog, this, messageList)
    }

    override fun observeData() {
        // The pager adapter lives in the view model and is created only once, then reused when
        // this runs again in the same activity; onDestroy releases it, as it is bound to this activity.
        if (viewModel.preferences == null) {
            viewModel.preferences = SharedContentPagerAdapter(supportFragmentManager, lifecycle)
        }
        with(binding) {
            pager.apply {
                adapter = viewModel.preferences
                setAnimation(null)
                // Registered on each call; onDestroy unregisters it.
                registerOnPageChangeCallback(pageChangeCallback)
            }

            // SharedContentTabStrategy gets this activity and is used to configure each tab the
            // mediator creates for the pager's pages.
            TabLayoutMediator(tabs, pager, SharedContentTabStrategy(this@SharedContentActivity)).attach()
            tabs.addOnTabSelectedListener(SharedContentTabListener(this@SharedContentActivity))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_shared_content)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.pager.unregisterOnPageChangeCallback(pageChangeCallback)
        // After dispose, the CompositeDisposable disposes anything added later straight away.
        subscriptions.dispose()
        // The adapter holds this activity's fragment manager and lifecycle; a recreated activity builds its own.
        viewModel.preferences = null
    }

    /**
     * Resets the sticker flag and emits Unit on refreshLiveData; the fragment's pull-to-refresh
     * emits null on the same LiveData.
     */
    override fun onDialogStickerDismissed() {
        stickerDialogShown = false
        viewModel.refreshLiveData.value = Unit
    }

    companion object {
        const val DEFAULT_PAGE_INDEX = 0
    }

}
