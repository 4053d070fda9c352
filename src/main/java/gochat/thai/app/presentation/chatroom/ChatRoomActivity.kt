package gochat.thai.app.presentation.chatroom

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.account.password.ActivityClickListener
import app.callback.ImageUtils
import app.chatroom.actions.ChatRoomActivityEventHandler
import app.chatroom.actions.ProfileOpenListener
import app.chatroom.actions.SearchToolbarStateHandler
import app.databinding.ChatSearchBinding
import app.ui.ViewHelper
import callmodel.CallMode
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.base.BaseActivity
import gochat.thai.app.presentation.call.StartCallAction
import gochat.thai.app.presentation.customview.ChrToolbar
import gochat.thai.app.presentation.customview.GcToolbar
import gochat.thai.app.presentation.splash.SplashActivity
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The chat room screen. It hosts the chat page (ChatRoomFragment) and the search-result page
 * (ChatSearchFragment) in fragment_container, and the two toolbars the pages read through
 * ChatRoomActivityListener. The room comes in the "extra_room" extra as JSON; the view model
 * shared with the pages reads it from the intent.
 */
class ChatRoomActivity : BaseActivity<ChatSearchBinding>(), ChatRoomActivityListener {

    enum class ChatRoomPage { CHAT, SEARCH }

    enum class ChatMode { CHAT, SEARCH }

    companion object {
        const val DEFAULT_CODE = 0
        const val DEFAULT_INDEX = 0
        const val DEFAULT_ID = 0
        @JvmField
        val defaultIndex = 0

        const val EXTRA_ROOM = "extra_room"
        const val EXTRA_REFRESH_PAGE = "extra_refresh_page"
        const val EXTRA_SOURCE = "extra_source"

        /**
         * Opens the room. refreshPage asks the screen to reload the room's messages on open;
         * source tells which screen asked (0 when not given).
         */
        @JvmStatic
        @JvmOverloads
        fun start(activity: Context, room: Room?, refreshPage: Boolean = false, source: Int = 0) {
            val intent = Intent(activity, ChatRoomActivity::class.java)
            if (room != null) {
                ImageUtils.putJsonIntentExtra(intent, EXTRA_ROOM, room)
            }
            intent.putExtra(EXTRA_REFRESH_PAGE, refreshPage)
            intent.putExtra(EXTRA_SOURCE, source)
            activity.startActivity(intent)
        }

        @JvmStatic
        @JvmOverloads
        fun open(activity: Context, room: Room?, refreshPage: Boolean = false) =
            start(activity, room, refreshPage)

        @JvmStatic
        fun openRoom(activity: Context, room: Room?) = start(activity, room)
    }

    val viewModel: ChatRoomViewModel by viewModel()

    /** The same view model under the name the click handlers use. */
    val chatViewModel: ChatRoomViewModel get() = viewModel

    fun getPresenter(): ChatRoomViewModel = viewModel

    /** One instance of each page for the activity's life, reusing the pages the fragment manager restored. */
    private val pages: HashMap<ChatRoomPage, Fragment> by lazy {
        ChatRoomFragmentsFactory().also { map ->
            ChatRoomPage.values().forEach { page ->
                supportFragmentManager.findFragmentByTag(page.name)?.let { map[page] = it }
            }
        }
    }
    private var mode: ChatMode? = null

    override val mainToolbar: ChrToolbar
        get() = binding.toolbar

    override val subToolbar: GcToolbar
        get() = binding.gcToolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_chat_room)
    }

    override fun setupViews() {
        // The name area (rl_content) opens the chat info; the toolbar itself lies under its children.
        mainToolbar.setRlContentOnClickListener(ProfileOpenListener(this))
        // The toolbar's video button starts a video call with the room's user (after the microphone grant).
        mainToolbar.setVideoCallOnClickListener(ActivityClickListener(2, this))
        // Its phone button (and the input bar's call button) starts a voice call the same way.
        mainToolbar.setPhoneCallOnClickListener {
            ImageUtils.requestAudioPermission(this, supportFragmentManager,
                StartCallAction(this, CallMode.VOICE, viewModel.room?.userInfo, viewModel.getSessionId() ?: ""), true)
        }
        // The toolbar's search button opens the search bars; their text, cancel, clear, direction
        // and show-as go to the view model's search events.
        mainToolbar.setOnSearchTextListener { viewModel.handleEvent(ChatRoomAction.SearchAction.OnClick) }
        binding.toolbarSearch.setOnTextChange(TextChangeListener(this))
        binding.toolbarSearch.setOnCancel { viewModel.handleEvent(ChatRoomAction.SearchAction.OnCancel) }
        binding.toolbarSearch.setOnClearSearch { viewModel.handleEvent(ChatRoomAction.SearchAction.OnTextClear) }
        binding.bottomSearch.setOnNextDirection(DirectionListener(this))
        binding.bottomSearch.setOnShowAs(ShowAsListener(this))
        switchMode(ChatMode.CHAT)
        viewModel.handleEvent(ChatRoomAction.ShowUiChatRoom(intent))
    }

    override fun observeData() {
        val effectHandler = ChatRoomActivityEventHandler(this)
        val searchHandler = SearchToolbarStateHandler(this)
        lifecycleScope.launch { viewModel.effects.collect { effectHandler(it) } }
        lifecycleScope.launch { viewModel.state.collect { searchHandler(it) } }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        viewModel.handleEvent(ChatRoomAction.ShowUiChatRoom(intent))
    }

    override fun onBackPressed() {
        viewModel.handleEvent(ChatRoomAction.OnBackPressed(isTaskRoot))
    }

    /** Shows the page of the mode; a repeat of the current mode does nothing. */
    fun switchMode(newMode: ChatMode) {
        if (mode == newMode) return
        mode = newMode
        val page = if (newMode == ChatMode.SEARCH) ChatRoomPage.SEARCH else ChatRoomPage.CHAT
        val fragment = pages.getValue(page)
        val transaction = supportFragmentManager.beginTransaction()
        if (!fragment.isAdded) {
            transaction.add(R.id.fragment_container, fragment, page.name)
        }
        pages.forEach { (key, other) ->
            if (key != page && other.isAdded) transaction.hide(other)
        }
        transaction.show(fragment).commitAllowingStateLoss()
    }

    /** The effects that concern the whole screen; the chat page handles its own. */
    fun handleEffect(effect: ChatRoomEffects) {
        when (effect) {
            ChatRoomEffects.HideKeyboard -> ViewHelper.hideKeyboard(this)
            ChatRoomEffects.OnClearSearch -> switchMode(ChatMode.CHAT)
            ChatRoomEffects.NavigationEffect.BackPress,
            ChatRoomEffects.NavigationEffect.GoToChatList -> finish()
            ChatRoomEffects.NavigationEffect.GoToHome -> {
                // The launcher routes a signed-in user to the home screen.
                val home = Intent(this, SplashActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(home)
                finish()
            }
            else -> {}
        }
    }
}
