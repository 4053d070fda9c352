package gochat.thai.app.presentation.customview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import app.chatroom.adapter.MentionAdapter
import app.presentation.callbacks.MentionInserter
import app.databinding.MessageInputBinding
import app.storage.UiText2
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.entity.realm.MentionTag
import gochat.thai.app.data.entity.realm.Room

/**
 * The chat room's input bar: the message box and its tool buttons. The screen listens through the
 * callback fields; the menus it marks active show as selected.
 */
class ChatToolLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    enum class MenuType { GALLERY, MORE }

    val binding: MessageInputBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_chat_tool_layout, this, true)

    /** True while the text keyboard, not a tool panel, is the input. */
    @JvmField var textMode = true
    @JvmField var onModeChangeListener: ((Boolean) -> Unit)? = null
    @JvmField var onActionClick: ((Unit) -> Unit)? = null
    @JvmField var onViewClick: ((View) -> Unit)? = null
    @JvmField var onMoreClick: (() -> Unit)? = null
    @JvmField var onResetListener: (() -> Unit)? = null
    @JvmField var onToolAction: (() -> Unit)? = null
    @JvmField var toolCallback: ((Boolean) -> Unit)? = null
    @JvmField var inputClickListener: ((Boolean) -> Unit)? = null

    var mentionsAdapter: RecyclerView.Adapter<*>? = null

    private val activeMenus = mutableSetOf<MenuType>()

    /** A disabled bar takes no text and is dimmed. */
    fun setEnableChat(enable: Boolean) {
        binding.editTextComposeMessage.isEnabled = enable
        binding.linearComposeToolboxContainer.alpha = if (enable) 1f else 0.4f
    }

    fun setSelectPicture(selected: Boolean) {
        binding.ivMediaShow.isSelected = selected
    }

    fun setMenuActive(type: MenuType) {
        activeMenus.add(type)
        menuView(type).isSelected = true
    }

    fun setMenuUnActive(type: MenuType) {
        activeMenus.remove(type)
        menuView(type).isSelected = false
    }

    fun resetMenu() {
        activeMenus.toList().forEach { setMenuUnActive(it) }
    }

    fun setLimitLineTextInput(lines: Int) {
        binding.editTextComposeMessage.maxLines = lines
    }

    /** Shows or hides the whole bar, as the media picker does while it covers the input. */
    fun setShowView(show: Boolean) {
        visibility = if (show) View.VISIBLE else View.GONE
    }

    fun hide() {
        visibility = View.GONE
    }

    /** Shows or hides the bar's layout (the room state shows it again with its sticker button). */
    fun setLayoutVisible(visible: Boolean) = setShowView(visible)

    /** While true (a draft being put back), the typing callbacks are not told of the text change. */
    @JvmField var suppressTextChanges = false

    /** The room's self-destruct choice ([id], one above the picker's index: 1 is one hour) and time (0 for off); the timer button shows a set time as on. */
    @JvmField var selfDestructId = 0
    @JvmField var selfDestructTime = 0L

    fun setSelfDestruct(id: Int, time: Long) {
        selfDestructId = id
        selfDestructTime = time
        binding.root.findViewById<View>(R.id.btn_timer)?.isSelected = time > 0
    }

    // region Mentions
    /** Supplies the room and its members to mention. */
    interface IChatTool {
        fun getRooms(): Room?
        fun getMembers(): List<Member>?
    }

    @JvmField var chatTool: IChatTool? = null

    /** Put before a member's name in the text. */
    @JvmField val prefix = "@"

    /** Called instead of inserting a mention when the text already holds the most mentions. */
    @JvmField var onMentionLimit: (() -> Unit)? = null

    /** The tag of the mention being inserted; the next text change takes it in. */
    @JvmField var pendingMention: MentionTag? = null
    @JvmField var hasMention = false

    private val mentions = mutableListOf<MentionTag>()

    init {
        binding.editTextComposeMessage.doAfterTextChanged { takeMentions(it?.toString().orEmpty()) }
    }

    /**
     * Takes in the pending mention, then keeps only the mentions whose text still stands in the
     * message, each at the offset where it stands now (the first match from its old offset, or
     * from the start when the text before it was shortened, that no other kept mention covers;
     * longer names are placed first).
     */
    private fun takeMentions(text: String) {
        pendingMention?.let { mentions.add(it) }
        pendingMention = null
        val claimed = mutableListOf<IntRange>()
        val kept = mentions.sortedByDescending { it.mentionText.orEmpty().length }.mapNotNull { tag ->
            val name = tag.mentionText.orEmpty()
            if (name.isEmpty()) return@mapNotNull null
            val from = (tag.mentionOffset ?: 0).coerceIn(0, text.length)
            val at = freeIndexOf(text, name, from, claimed).takeIf { it >= 0 } ?: freeIndexOf(text, name, 0, claimed)
            if (at < 0) null else tag.apply {
                mentionOffset = at
                claimed.add(at until at + name.length)
            }
        }
        mentions.clear()
        mentions.addAll(kept.sortedBy { it.mentionOffset ?: 0 })
        hasMention = mentions.isNotEmpty()
    }

    /** The first index of [name] in [text] from [from] that overlaps none of the [claimed] ranges, or -1. */
    private fun freeIndexOf(text: String, name: String, from: Int, claimed: List<IntRange>): Int {
        var at = text.indexOf(name, from)
        while (at >= 0 && claimed.any { at <= it.last && it.first < at + name.length }) at = text.indexOf(name, at + 1)
        return at
    }

    /** The mentions of the current text, in text order. */
    fun getAllMention(): List<MentionTag> = mentions.toList()

    /** True while a picked mention is being written into the text (MentionInserter). */
    @JvmField var isMentioning = false

    /** What a mention starts with in the text: the prefix, so "@" and "Ann" give "@Ann". */
    val currentText: String get() = prefix

    /** The app's UI texts (the select-all mention label). */
    val uiText: UiText2? get() = UiText2.instance

    /** Told the count of mentions changed (with the visibility for the mention list, 8 = gone). */
    @JvmField var onSelectionChanged: ((Int) -> Unit)? = null

    /** Told a picked mention is in the text. */
    @JvmField var onMentionComplete: (() -> Unit)? = null

    /** Puts the cursor after the mention written at [start] and its trailing space. */
    fun notifyMention(start: Int, mentionText: String) {
        val input = binding.editTextComposeMessage
        input.setSelection((start + "$mentionText ".length).coerceAtMost(input.length()))
    }

    /** RoomStateAction's name for [addMentionTag] (a restored draft's mention). */
    fun addMention(tag: MentionTag) = addMentionTag(tag)

    /** Keeps the tag of a mention already written into the text, in text order. */
    fun addMentionTag(tag: MentionTag) {
        mentions.add(tag)
        mentions.sortBy { it.mentionOffset ?: 0 }
        hasMention = true
    }
    // endregion

    // region The bar's buttons and the screen's callbacks, set through the setters the chat screen calls
    /** False while a sticker package is open from the input (its suggestions stay hidden). */
    @JvmField var canShowSuggestion = true
    /** The input's mode: 0 text, 3 back from the official menu (the screen's values). */
    @JvmField var mode = 0
    @JvmField var callButtonAction: (() -> Unit)? = null
    @JvmField var callbackIsSelfDestructMessage: ((Boolean) -> Unit)? = null
    @JvmField var callbackUpdateViewMention: ((Boolean) -> Unit)? = null
    @JvmField var callbackSetHeightAdapterMention: ((Int) -> Unit)? = null
    @JvmField var callbackMentionSelected: ((MentionTag) -> Unit)? = null
    @JvmField var callbackTextAfterMessage: ((String) -> Unit)? = null
    @JvmField var callbackSuggestMessage: ((String) -> Unit)? = null
    @JvmField var callbackTouchMessage: (() -> Unit)? = null
    @JvmField var onStickerClick: ((Boolean) -> Unit)? = null
    var stickerShown = false

    private fun button(id: Int): View? = binding.root.findViewById(id)

    /** The action button calls while the box is empty (it sends once there is text). */
    fun setCallButtonAction(callback: () -> Unit) {
        callButtonAction = callback
    }

    fun setCallbackIsSelfDestructMessage(callback: (Boolean) -> Unit) {
        callbackIsSelfDestructMessage = callback
        button(R.id.btn_timer)?.setOnClickListener { callback(true) }
    }

    fun setCallbackUpdateViewMention(callback: (Boolean) -> Unit) { callbackUpdateViewMention = callback }
    fun setCallbackSetHeightAdapterMention(callback: (Int) -> Unit) { callbackSetHeightAdapterMention = callback }
    fun setCallbackMentionSelected(callback: (MentionTag) -> Unit) { callbackMentionSelected = callback }
    fun setCallbackMentionOver(callback: () -> Unit) { onMentionLimit = callback }

    fun setOnPhotoGalleryClick(callback: () -> Unit) {
        button(R.id.btn_picture)?.setOnClickListener { callback() }
    }

    /** The plus button: the screen's callback (onActionClick), then the other-menu button (showState(2)). */
    fun setOnMoreMenuClick(callback: () -> Unit) {
        onMoreClick = callback
        onActionClick = { callback() }
        button(R.id.btn_plush)?.setOnClickListener(app.ui.click.ChatSettingClickListener(this, 1))
    }

    fun setOnTakePhotoCameraClick(callback: () -> Unit) {
        button(R.id.btn_camera)?.setOnClickListener { callback() }
    }

    /** Told the text after each typed change (ChatInputWatcher; not a draft put back). */
    fun setCallbackTextAfterMessage(callback: (String) -> Unit) {
        callbackTextAfterMessage = callback
        onTextChange = callback
    }

    /** The typed text, once typing pauses (ChatInputWatcher's debounce), looks up suggestions. */
    fun suggestMessage(text: String) {
        if (canShowSuggestion) callbackSuggestMessage?.invoke(text)
    }

    fun setCallbackSuggestMessage(callback: (String) -> Unit) { callbackSuggestMessage = callback }

    fun setCallbackArrowRight(callback: () -> Unit) {
        button(R.id.btn_right)?.setOnClickListener { callback() }
    }

    @android.annotation.SuppressLint("ClickableViewAccessibility")
    fun setCallbackTouchMessage(callback: () -> Unit) {
        callbackTouchMessage = callback
        binding.editTextComposeMessage.setOnTouchListener { _, event ->
            if (event.action == android.view.MotionEvent.ACTION_UP) callback()
            false
        }
    }

    fun setCallbackClickOtherMenu(callback: () -> Unit) {
        button(R.id.btn_other_menu)?.setOnClickListener { callback() }
    }

    fun setMessageOnFocusChangeListener(listener: View.OnFocusChangeListener) {
        binding.editTextComposeMessage.onFocusChangeListener = listener
    }

    /** The sticker button opens or closes the sticker panel; the screen's callback does the rest. */
    fun setOnStickerClick(callback: (Boolean) -> Unit) {
        onStickerClick = callback
        button(R.id.frm_sticker)?.setOnClickListener {
            stickerShown = !stickerShown
            callback(stickerShown)
        }
    }

    /** The sticker panel is shown for the input (the sticker button marked open). */
    fun showStickerPanel() {
        stickerShown = true
        button(R.id.frm_sticker)?.isSelected = true
    }

    fun setStickerEnabled(enabled: Boolean) {
        button(R.id.frm_sticker)?.isEnabled = enabled
    }

    /** The input's mode as the screen's panels set it (1 typing, 3 a panel over the input). */
    fun setInputMode(mode: Int) {
        this.mode = mode
    }

    fun setMode(mode: Int) {
        this.mode = mode
        textMode = mode == 0
        onModeChangeListener?.invoke(textMode)
    }

    /** The gallery and more buttons and the sticker button are closed. */
    fun collapseMenus() {
        resetMenu()
        stickerShown = false
        button(R.id.frm_sticker)?.isSelected = false
    }

    /** Back from the official menu: the bar's menus start closed again. */
    fun restoreMenu() = collapseMenus()
    // endregion

    // region The bar's menu rows (menu_first, menu_second, menu_official)
    /**
     * Shows the tool tab [tab] of the bar: 0 the first menu row (menu_first, with the arrow to the
     * others), 1 the second (menu_second: more, camera, picture). A switch between the keyboard and
     * a tool panel starts again on the first.
     */
    fun selectTab(tab: Int) {
        button(R.id.menu_first)?.visibility = if (tab == 0) View.VISIBLE else View.GONE
        button(R.id.menu_second)?.visibility = if (tab == 1) View.VISIBLE else View.GONE
    }

    /**
     * Shows the bar in state [state]: 0 and 1 the tool tabs of [selectTab] with the official menu
     * hidden, 2 the other-menu row (menu_official) beside the tool row shown, so that "+", camera
     * and picture stay within reach.
     */
    fun showState(state: Int) {
        button(R.id.menu_official)?.visibility = if (state == 2) View.VISIBLE else View.GONE
        if (state != 2) selectTab(state)
    }
    // endregion

    fun menuView(type: MenuType): View = when (type) {
        MenuType.GALLERY -> binding.ivMediaShow
        MenuType.MORE -> binding.linearComposeToolboxContainer
    }

    // region Typing (ChatInputWatcher, MentionRefreshAction): member suggestions and the action button
    /** The action button's action: send the typed text. */
    enum class ActionType { SEND }

    /** Told the text, the action and the self-destruct time when the action button sends. */
    @JvmField var onSendAction: ((String, ActionType, Long) -> Unit)? = null

    fun setCallbackAction(callback: (String, ActionType, Long) -> Unit) { onSendAction = callback }

    /** The watcher's name for [suppressTextChanges]. */
    val isSettingText: Boolean get() = suppressTextChanges
    @JvmField var isTextInitialized = false
    /** Set after a text change: the selection change that follows it refreshes nothing. */
    @JvmField var skipMentionCheck = false
    @JvmField var onTextChange: ((String) -> Unit)? = null
    @JvmField var debounceRunnable: Runnable? = null
    val debounceHandler = Handler(Looper.getMainLooper())

    val textContent: String get() = binding.editTextComposeMessage.text?.toString().orEmpty()

    @get:JvmName("allMentionList")
    val allMention: List<MentionTag> get() = getAllMention()

    /** True while the box holds text: the action button sends instead of calling. */
    private var sendMode = false

    /** Where the prefix of the mention being typed stands (-1: none is typed). */
    private var mentionStart = -1

    /** [state] 1: the box holds text (the action button sends it); 0: it is empty (the button calls). */
    fun updateSendButton(state: Int) {
        sendMode = state == 1
        binding.btnSend.isSelected = sendMode
    }

    /** A typed prefix at [start] starts a mention: every member of the room is offered. */
    fun handleMentionInput(start: Int, typedText: String) {
        if (typedText != prefix) return
        mentionStart = start
        showMentions("")
    }

    /** A member picked from the list replaces the mention typed from [mentionStart] (MentionInserter). */
    fun setMentionManual(start: Int) {
        if (mentionStart < 0 || start < mentionStart) return
        (mentionsAdapter as? MentionAdapter)?.mentionCallback = MentionInserter(this, mentionStart)
    }

    /**
     * Refreshes the suggestions of the mention being typed: the text from its prefix to the cursor
     * filters the members ("@an" offers Anna). The list closes once the prefix is gone, the cursor
     * is before it, a space is typed, or the mention is written ([mentions] holds a tag there).
     */
    fun updateMentions(text: String, mentions: List<MentionTag>) {
        if (isMentioning || mentionStart < 0) return
        val cursor = binding.editTextComposeMessage.selectionEnd
        val query = if (text.startsWith(prefix, mentionStart) && cursor > mentionStart) text.substring(mentionStart + 1, cursor) else null
        if (query == null || query.any { it.isWhitespace() } || mentions.any { it.mentionOffset == mentionStart }) {
            closeMentions()
        } else {
            showMentions(query)
        }
    }

    private fun showMentions(query: String) {
        val adapter = mentionsAdapter as? MentionAdapter ?: return
        adapter.setMembers(chatTool?.getMembers().orEmpty())
        adapter.filter(query)
        callbackUpdateViewMention?.invoke(adapter.itemCount > 0)
        // At most four rows show; the list scrolls for more.
        callbackSetHeightAdapterMention?.invoke((minOf(adapter.itemCount, 4) * 56 * resources.displayMetrics.density).toInt())
    }

    private fun closeMentions() {
        mentionStart = -1
        callbackUpdateViewMention?.invoke(false)
        callbackSetHeightAdapterMention?.invoke(0)
    }

    init {
        binding.editTextComposeMessage.addTextChangedListener(ChatInputWatcher(this))
        binding.editTextComposeMessage.setCallbackSelectionChanged(MentionRefreshAction(this))
        binding.btnSend.setOnClickListener {
            if (sendMode) onSendAction?.invoke(textContent, ActionType.SEND, selfDestructTime) else callButtonAction?.invoke()
        }
        // A picked mention is written (MentionInserter): the list closes.
        onSelectionChanged = { if (it == View.GONE) closeMentions() }
    }
    // endregion

    companion object {
        const val CHAT_TOOL_FLAG = 0
        const val DEFAULT_VALUE = 0
    }
}

/** The bar's action button (btn_action): it sends the typed text, or calls while the box is empty. */
val MessageInputBinding.btnSend: View get() = aiComposeToolboxContainer

/** The room, under the name the typing watcher reads it by. */
val ChatToolLayout.IChatTool.rooms: Room? get() = getRooms()
