package gochat.thai.app.presentation.chatroom.view_all_message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.google.gson.reflect.TypeToken
import com.snocko.goochat.R
import app.linkify.AutoLinkModeMention
import app.linkify.AutoLinkModeUrl
import app.callback.getJsonIntentExtra
import app.callback.gson
import app.callback.putJsonIntentExtra
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.base.ProgressActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.storage.UiText2
import app.databinding.MessageToolbarBinding
import unnamed.PrefMatcher
import chatroom.viewall.HighlightedMessagesProvider
import chatroom.viewall.MemberLookupFunction
import chatroom.viewall.ViewAllMessageContactHandler
import chatroom.viewall.ViewAllMessageProfileHandler
import chatroom.viewall.ViewAllMessageViewModel

class ViewAllMessageActivity : ProgressActivity<MessageToolbarBinding>() {

    private var members: List<Member>? = null

    /**
     * The activity itself is handed to the Koin factory as a parameter.
     */
    val viewModel: ViewAllMessageViewModel by viewModel {
        parametersOf(this)
    }

    fun getExtraParams() {
        intent?.extras?.let {
            // Gson errors on malformed JSON are swallowed here and handled by the fallback below.
            val messageContent = try {
                it.getString(EXTRA_CONTENT)
                    ?.takeIf { json -> json.isNotEmpty() }
                    ?.let { json -> gson.fromJson(json, MessageContent::class.java) }
            } catch (ex: Exception) {
                null
            }
            // A missing, empty or unparsable content extra falls back to an empty MessageContent,
            // so later reads of messageContent never see null.
            viewModel.messageContent = messageContent ?: MessageContent()

            // Launcher writes this extra only when a member list was supplied.
            members = intent?.let { launchIntent ->
                val type = object : TypeToken<List<Member>>() {}.type
                launchIntent.getJsonIntentExtra(EXTRA_MEMBER, type)
            }
        }
        val room = try {
            intent.extras
                ?.getString(EXTRA_ROOM)
                ?.takeIf { it.isNotEmpty() }
                ?.let { gson.fromJson(it, Room::class.java) }
        } catch (ex: Exception) {
            null
        } ?: Room()

        // Launcher may store a null highlighted text, so it becomes an empty string here.
        viewModel.highlightedText = intent.getStringExtra(EXTRA_HIGHLIGHTED_TEXT) ?: ""
    }

    override fun setupViews() {
        binding.toolbar.setNavigationOnClickListener({
            onBackPressedDispatcher.onBackPressed()
        })
        binding.toolbar.setCenterContentOnClickListener({
            finish()
        })
    }

    override fun observeData() {
        val message = viewModel.messageContent.content
        val hexColor = if (viewModel.messageContent.isMe()) {
            ContextCompat.getColor(this, R.color.yellow)
        } else {
            ContextCompat.getColor(this, R.color.purple_text)
        }
        with(binding.messageText) {
            setMentionModeColor(hexColor)
            setUrlModeColor(hexColor)
            setOnSearchKeyword(HighlightedMessagesProvider(this@ViewAllMessageActivity))
            val modes = listOf(
                AutoLinkModeUrl,
                AutoLinkModeMention
            )
            // Clearing first leaves exactly URL and mention modes active instead of adding them to
            // whatever was configured before.
            autoLinkModes.clear()
            autoLinkModes.addAll(modes)
            onAutoLinkClick = ViewAllMessageContactHandler(this@ViewAllMessageActivity)
            bindMessageContent(
                viewModel.messageContent,
                MemberLookupFunction(this@ViewAllMessageActivity)
            )
            // The text is set after the colors, modes and click handler are configured.
            setText(message)
        }

        val member = viewModel.memberRepo.value.findMember(viewModel.messageContent.getSenderId() ?: "")
        // A sender matching isStoredValue always gets a fixed localized label. Otherwise the
        // member's display name is used, falling back to the message's own displayName when the
        // member is not found or has no display name.
        val nameAppearInUI = when {
            PrefMatcher.isStoredValue(viewModel.messageContent.getSenderId()) -> UiText2.instance.getString(
                R.string.tag_general_010,
                R.string.def_general_010
            )

            member != null -> member.userDisplayName ?: viewModel.messageContent.displayName
            else -> viewModel.messageContent.displayName
        }
        // The subtitle is a localized prefix, a space, then the resolved sender name.
        val toolbarTitle = stringProvider.getString(R.string.tag_view_all_message_002, R.string.def_view_all_message_002) + " " + nameAppearInUI

        binding.toolbar.setSubTitle(toolbarTitle)

        val profileHandler = ViewAllMessageProfileHandler(this)
        viewModel.friendLiveData.observe(this) { profileHandler(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extras are read before the views bind, since setupViews and observeData use them.
        getExtraParams()
        bindContentView(R.layout.activity_view_all_message)
    }

    /**
     * Content and highlighted text are always written, even when null. Members and room are
     * written only when present.
     */
    object Launcher {
        fun start(
            context: Context,
            room: Room?,
            messageContent: MessageContent?,
            members: List<Member>?,
            highlightedText: String?,
        ) {
            val intent = Intent(context, ViewAllMessageActivity::class.java)
            intent.putJsonIntentExtra(EXTRA_CONTENT, messageContent)
            members?.let { intent.putJsonIntentExtra(EXTRA_MEMBER, it) }
            room?.let { intent.putJsonIntentExtra(EXTRA_ROOM, it) }
            intent.putExtra(EXTRA_HIGHLIGHTED_TEXT, highlightedText)
            context.startActivity(intent)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
        private const val EXTRA_CONTENT = "extra_content"
        private const val EXTRA_MEMBER = "extra_member"
        private const val EXTRA_ROOM = "extra_room"
        private const val EXTRA_HIGHLIGHTED_TEXT = "extra_highlighted_text"
    }
}
