/*
 * Fills a chat row's name label, subtitle and leading icon from one message, given the hosting
 * activity. A subtitle text and an icon resource are chosen first: disappearing messages take one
 * fixed label, and otherwise the content type picks a localized label, a reply preview, a file
 * name or call text. The sender's name is then resolved from the room members, and all values are
 * written into the row binding.
 */
package app.chatroom.actions

import android.view.View
import com.snocko.goochat.R
import app.callback.buildAlbumMessage
import app.download.DownloadUiUtils
import enums.ContentType
import enums.ChatContactNoteType
import model.SessionType
import app.text.SocketNameFormatter
import app.ui.MessageFactory
import app.storage.UiText2
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.base.BaseActivity
import gochat.thai.app.presentation.chatroom.ChatRoomFragment
import app.databinding.ContactRowBinding3
import app.chatroom.adapter.ChatItemFactory

/**
 * Binds a [MessageContent]'s leading row (icon + subtitle text) and display name based on message type.
 */
class MessageCellBinder(
    private val content: MessageContent,
    private val fragment: ChatRoomFragment,
    private val binding: ContactRowBinding3
) : (BaseActivity<*>) -> Unit {
    override fun invoke(activity: BaseActivity<*>) {
        fragment.run {
            val room = viewModel.getRoomForDisplay()
            // Defaults are an empty subtitle and icon 0, meaning no icon; unmatched types, a null
            // album or a null call keep them.
            var text = ""
            var iconRes = 0
            val isSent = content.isMe()
            // A message with a non-empty mentions list counts as a reply; null mentions count as
            // none.
            val hasReply = content.mentions?.isNotEmpty() ?: false
            // A disappear time takes priority over the content type, so such messages never show
            // their actual content here.
            if (content.disappearTime != null) {
                text = UiText2.instance.getString(R.string.tag_chat_list_cell_020, R.string.def_chat_list_cell_20)
                iconRes = R.drawable.ic_messageonly_disappearing_message
            } else {
                when (content.contentType) {
                    ContentType.TEXT,
                    ContentType.LINK,
                    ContentType.EMOJI -> {
                        // Replies get a preview built by ChatItemFactory, using an empty Room when
                        // no display room exists; plain messages show their raw text or an empty
                        // string.
                        text = if (hasReply) {
                            ChatItemFactory.createRoomPreview(
                                room ?: Room(),
                                activity,
                                ChatContactNoteType.TEXT_REPLY,
                                content
                            ).toString()
                        } else {
                            content.content.orEmpty()
                        }
                        iconRes = 0
                    }
                    ContentType.CONTACT -> {
                        val count = content.media?.size ?: 0
                        text = UiText2.instance.getString(R.string.tag_shared_contact_002, R.string.def_shared_contact_002)
                        // Only counts above one are appended: three contacts give the label
                        // followed by " 3", and a single contact gives the label alone.
                        if (count > 1) text += " $count"
                        iconRes = R.drawable.ic_reply_contact
                    }
                    ContentType.LANGUAGE_TRANSLATION -> {
                        val count = content.media?.size ?: 0
                        text = UiText2.instance.getString(R.string.tag_shared_contact_006, R.string.def_shared_contact_006)
                        if (count > 1) text += " $count"
                        iconRes = R.drawable.ic_reply_image
                    }
                    ContentType.IMAGE -> {
                        val count = content.media?.size ?: 0
                        text = UiText2.instance.getString(R.string.tag_chat_room_009, R.string.def_chat_room_009)
                        if (count > 1) text += " $count"
                        iconRes = R.drawable.ic_reply_camera
                    }
                    ContentType.FILE -> {
                        // Only the first attachment's file name is used, substituted for the
                        // {file} placeholder, or empty when there is no media.
                        val media = content.media?.firstOrNull()
                        val name = media?.fileName ?: ""
                        text = DownloadUiUtils.formatProgressText(
                            R.string.tag_file_message_type_013,
                            R.string.def_file_message_type_013,
                            "{file}", name
                        )
                        iconRes = R.drawable.ic_reply_filesize
                    }
                    ContentType.CONTACTS -> {
                        text = UiText2.instance.getString(R.string.tag_contacts_message_type_016, R.string.def_contacts_message_type_016)
                        iconRes = R.drawable.ic_reply_addtofriendmessage
                    }
                    ContentType.ALBUM -> {
                        content.album?.let {
                            text = it.buildAlbumMessage(it, false, null)
                            iconRes = R.drawable.ic_messother_red
                        }
                    }
                    ContentType.RICH -> {
                        text = UiText2.instance.getString(R.string.tag_chat_room_094, R.string.def_chat_room_094)
                        iconRes = R.drawable.ic_rich_message_reply
                    }
                    ContentType.STICKER -> {
                        // One-to-one CHAT rooms use the sticker label; any other session type, or
                        // a missing room, uses the chat-list label.
                        text = if (room?.sessionType == SessionType.CHAT)
                            UiText2.instance.getString(R.string.tag_sticker_message_type_001, R.string.def_sticker_message_type_001)
                        else
                            UiText2.instance.getString(R.string.tag_chat_list_cell_029, R.string.def_chat_list_cell_029)
                        iconRes = R.drawable.ic_sticker_black_1
                    }
                    ContentType.CALL -> {
                        content.call?.let {
                            // The call's end result and direction pick the icon, while the text is
                            // built from the whole call record.
                            iconRes = MessageFactory.getCallEndIconRes(it.endResult, isSent)
                            text = MessageFactory.getCallStatusText(it, isSent, true, false)
                        }
                    }
                    else -> {}
                }
            }
            // The sender id looks up a room member; with no match or no room, the name falls back
            // to the one stored on the message.
            val sender = viewModel.room?.getMemberId(content.getSenderId().orEmpty())
            val displayName = sender?.userDisplayName ?: content.displayName
            // The separator argument is a colon only when no icon was chosen, and empty otherwise.
            val formattedTitle = SocketNameFormatter.formatName(displayName, if (iconRes <= 0) ":" else "")
            val sessionType = viewModel.getRoomForDisplay()?.sessionType
            this@MessageCellBinder.binding.run {
                // Only GROUP sessions show the sender name; other session types hide it with GONE,
                // so it takes no space.
                if (sessionType == SessionType.GROUP) {
                    tvDisplayName.visibility = View.VISIBLE
                    tvDisplayName.text = formattedTitle
                } else {
                    tvDisplayName.visibility = View.GONE
                }
                // An icon value of 0 or less hides the whole image container rather than just
                // leaving the icon blank.
                lnImage.visibility = if (iconRes <= 0) View.GONE else View.VISIBLE
                subtitleLabel.text = text
                leadingIcon.setImageResource(iconRes)
            }
        }
    }
}
