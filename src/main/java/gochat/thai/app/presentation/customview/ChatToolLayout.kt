package gochat.thai.app.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MessageInputBinding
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

    // region Mentions
    /** Supplies the room and its members to mention. */
    interface IChatTool {
        fun getRooms(): Room?
        fun getMembers(): List<Member>?
    }

    @JvmField var tool: IChatTool? = null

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
     * from the start when the text before it was shortened).
     */
    private fun takeMentions(text: String) {
        pendingMention?.let { mentions.add(it) }
        pendingMention = null
        val kept = mentions.mapNotNull { tag ->
            val name = tag.mentionText.orEmpty()
            if (name.isEmpty()) return@mapNotNull null
            val from = (tag.mentionOffset ?: 0).coerceIn(0, text.length)
            val at = text.indexOf(name, from).takeIf { it >= 0 } ?: text.indexOf(name)
            if (at < 0) null else tag.apply { mentionOffset = at }
        }
        mentions.clear()
        mentions.addAll(kept.sortedBy { it.mentionOffset ?: 0 })
        hasMention = mentions.isNotEmpty()
    }

    /** The mentions of the current text, in text order. */
    fun getAllMention(): List<MentionTag> = mentions.toList()
    // endregion

    fun menuView(type: MenuType): View = when (type) {
        MenuType.GALLERY -> binding.ivMediaShow
        MenuType.MORE -> binding.linearComposeToolboxContainer
    }

    companion object {
        const val CHAT_TOOL_FLAG = 0
        const val DEFAULT_VALUE = 0
    }
}
