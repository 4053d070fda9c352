/*
 * Span for a mention inside message text: it decides whether a tap on the mention reports its
 * member, and it picks the mention's text color. Both choices depend on the message type and the
 * clickable flag. The color also depends on whether the message is the user's own and whether it
 * is highlighted. The constructor only stores values; the text layout calls updateDrawState when
 * drawing and onClick on taps.
 */
package app.ui

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.snocko.goochat.R
import enums.ChatContactNoteType
import app.model.MentionType
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.entity.realm.MentionTag
import gochat.thai.app.data.entity.realm.MessageContent

class MentionClickableSpan(
    private val onMentionClick: ((Member?) -> Unit)?,
    private val mentionTag: MentionTag?,
    private val userId: String?,
    private val messageType: ChatContactNoteType,
    private val clickable: Boolean,
    private val member: Member?,
    private val content: MessageContent,
    private val context: Context,
    private val highlighted: Boolean?
) : ClickableSpan() {

    override fun onClick(widget: View) {
        // A tap reports member only when all of these hold: a callback is set, the tag is not an
        // ALL mention, the mentioned id differs from userId, the type is neither TEXT_REPLY nor
        // TEXT_CHAT_LIST, and clickable is true. A null mentionTag passes both tag checks unless
        // userId is also null.
        if (onMentionClick != null &&
            mentionTag?.mentionType != MentionType.ALL &&
            mentionTag?.mentionId != userId &&
            messageType != ChatContactNoteType.TEXT_REPLY &&
            messageType != ChatContactNoteType.TEXT_CHAT_LIST &&
            clickable
        ) {
            onMentionClick.invoke(member)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        // The base call applies the link color and underline; both are then overwritten below.
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        // Mention color depends on the position of the message type
        ds.color = when (messageType.ordinal) {
            0 -> {
                // Index 0 depends on both flags. For example, a clickable mention in the user's
                // own message gets meat_brown, and a non-clickable one gets white.
                if (clickable) {
                    if (content.isMe()) {
                        ContextCompat.getColor(context, R.color.meat_brown)
                    } else {
                        ContextCompat.getColor(context, R.color.iris)
                    }
                } else {
                    if (content.isMe()) {
                        ContextCompat.getColor(context, R.color.white)
                    } else {
                        ContextCompat.getColor(context, R.color.black)
                    }
                }
            }
            1 -> ContextCompat.getColor(context, R.color.iris)
            // Only an explicit false gives light_text; null and true both give white.
            2 -> if (highlighted == false) {
                ContextCompat.getColor(context, R.color.light_text)
            } else {
                ContextCompat.getColor(context, R.color.white)
            }
            3 -> {
                if (clickable) {
                    ContextCompat.getColor(context, R.color.meat_brown)
                } else {
                    ContextCompat.getColor(context, R.color.white)
                }
            }
            4 -> {
                if (clickable) {
                    ContextCompat.getColor(context, R.color.iris)
                } else {
                    ContextCompat.getColor(context, R.color.black)
                }
            }
            5 -> ContextCompat.getColor(
                context,
                R.color.light_text
            )
            6 -> {
                ContextCompat.getColor(context, R.color.old_lavender)
            }
            7 -> ContextCompat.getColor(
                context,
                R.color.white
            )
            8 -> ContextCompat.getColor(
                context,
                R.color.black
            )
            9 -> ContextCompat.getColor(
                context,
                R.color.black
            )
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
