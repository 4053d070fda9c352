/*
 * Rebuilds a message's text so each mention range is replaced by a display name, then marks those
 * ranges with spans. Mentions are walked in ascending offset order. The text between them is
 * copied from the original content, and each mention's position is recomputed inside the rebuilt
 * string. Chat room text over the limit is cut and ends with "...". Any exception is reported, and
 * the raw content is returned without spans.
 */
package app.ui

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import app.chat.realm.MemberRepository
import app.storage.UiText2
import enums.ChatContactNoteType
import app.model.MentionType
import crash.CrashReporter
import di.Injector
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.entity.realm.MentionTag
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.pref.UserInstance
import com.snocko.goochat.R

object MentionTextBuilder {
    /**
     * Length cap applied only to TEXT_CHAT_ROOM output before the ellipsis is added.
     */
    private const val CHAT_MSG_LIMIT = 1000

    private val memberRepository = Injector.inject(MemberRepository::class.java)

    /**
     * Builds mention text with clickable spans.
     */
    fun buildMentionText(
        messageContent: MessageContent,
        context: Context,
        textType: ChatContactNoteType,
        isHighlight: Boolean? = null,
        onMentionClick: ((Member?) -> Unit)? = null, // Single click handler for all mentions
        room: Room? = null, // Optional room instance for extra logic
    ): SpannableString {
        try {
            val userId = UserInstance.getInstance().getUserId()
            // Ranges refer to positions in the rebuilt text, not the original content; a null span
            // is stored for TEXT_ONLY.
            val spans = mutableListOf<Triple<Int, Int, MentionClickableSpan?>>() // start, end, span
            val textBuilder = StringBuilder()
            // End of the last consumed mention, measured in the original content.
            var lastMentionEndOffset = 0
            val mentions = mutableListOf<MentionTag>()
            val textContent = messageContent.content

            // The ascending order lets each substring run from the previous mention's end to the
            // next offset. A mention that starts before the previous one ends makes substring
            // throw, which ends in the catch block.
            val sortedMentions = messageContent.mentions?.sortedBy {
                it.mentionOffset ?: 0
            }

            sortedMentions?.forEach { mention ->
                val mentionOffset = mention.mentionOffset ?: 0
                // A missing offset or length counts as 0.
                val mentionLength = mention.mentionLength ?: 0

                // Text before mention
                val beforeMention = textContent.substring(lastMentionEndOffset, mentionOffset)

                // Get member name for display
                val member = memberRepository.value.findMember(mention.mentionId ?: "")
                // With no member found, the name is just "@".
                var mentionName = "@${member?.userDisplayName ?: ""}"

                // A mention of everyone ignores the member and uses the localized label.
                if (mention.mentionType == MentionType.ALL) {
                    mentionName = "@" + UiText2.getInstance().getString(R.string.tag_chat_room_010,
                        R.string.def_chat_room_010)
                }

                // Drafts keep the original characters, so the edited text is not rewritten.
                if (textType == ChatContactNoteType.DRAFT_TEXT) {
                    mentionName = textContent.substring(mentionOffset, mentionOffset + mentionLength)
                }

                // For example, with content "hi @x bye" and a mention at offset 3 of length 2
                // shown as "@Alice", startPos is 0+3=3 and endPos is 9. The loop then resumes at
                // 5, giving "hi @Alice bye".
                val startPos = textBuilder.length + beforeMention.length
                val endPos = startPos + mentionName.length

                // Mention is active if the member belongs to the room or it mentions everyone
                val canMentionAll = (room != null && room.isMember(member?.id ?: "")) ||
                        mention.mentionType == MentionType.ALL

                // Add text before mention and mention name to text
                textBuilder.append(beforeMention).append(mentionName)

              // TEXT_ONLY keeps the range without a click handler.
              when (textType) {
                  ChatContactNoteType.TEXT_ONLY -> {
                      spans.add(Triple(startPos, endPos, null))
                  }
                  else -> {
                      // The span is clickable only for room members or a mention of everyone.
                      val span = MentionClickableSpan(
                          onMentionClick = onMentionClick,
                          mentionTag = mention,
                          userId = userId,
                          messageType = textType,
                          clickable = canMentionAll,
                          member = member,
                          content = messageContent,
                          context = context,
                          highlighted = isHighlight
                      )

                      spans.add(Triple(startPos, endPos, span))
                  }
              }

                // The copied tag takes offsets and length from the rebuilt text.
                mentions.add(MentionTag().apply {
                    this.mentionOffset = startPos
                    this.mentionId = mention.mentionId
                    this.mentionLength = mentionName.length
                    this.mentionType = mention.mentionType
                    this.mentionText = mentionName
                    this.isMentionAll = mention.isMentionAll
                })

                // Update last mention end offset
                lastMentionEndOffset = mentionOffset + mentionLength
            }

            // Add remaining content after last mention
            val afterLastMention = textContent.substring(lastMentionEndOffset)
            textBuilder.append(afterLastMention)

            var finalText = textBuilder.toString()

            // Handle text truncation for CHAT_ROOM type
            if (textType == ChatContactNoteType.TEXT_CHAT_ROOM && finalText.length > CHAT_MSG_LIMIT) {
                val truncatedText = finalText.substring(0, CHAT_MSG_LIMIT)

                // Find spans that overlap with the truncation point
                val overlappingSpans = spans.filter { (start, end, _) ->
                    start < CHAT_MSG_LIMIT && end >= CHAT_MSG_LIMIT
                }

                // Replace overlapping span content with empty string
                var adjustedText = truncatedText
                // Cuts the text from a span's start to the limit, so a name crossing the limit
                // vanishes rather than showing partly. A span starting at 995 leaves 995
                // characters.
                overlappingSpans.forEach { (start, end, _) ->
                    adjustedText = adjustedText.replaceRange(start, CHAT_MSG_LIMIT, "")
                }

                // Filter out spans that are beyond truncation limit
                spans.removeAll { (start, end, _) -> start >= CHAT_MSG_LIMIT || end >= CHAT_MSG_LIMIT }
                // Any span reaching the limit was dropped just above, so the remaining ranges fit
                // inside the shortened text.
                finalText = "$adjustedText..."
            }
            // Create SpannableString and apply spans
            val spannableString = SpannableString(finalText)
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span.
            spans.forEach { (start, end, span) ->
                spannableString.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            return spannableString
        } catch (exception: Exception) {
            CrashReporter.getInstance().recordException(exception)
            // The fallback has no spans and no truncation.
            return SpannableString(messageContent.content)
        }
    }

    /**
     * The receiver is returned when it is empty, and an empty separator gives "". Otherwise the
     * result is the text after the first occurrence, so "a@b" with "@" gives "b". Unlike the
     * standard library version, a missing separator returns "".
     */
    fun String.substringAfter(separator: String): String {
        if (this.isEmpty())
            return this

        if(separator.isEmpty()) {
            return ""
        }

        val indexHas = this.indexOf(separator)

        // Only the first occurrence is tested, so a separator found first at the very end gives
        // "".
        return  if (indexHas == -1 || indexHas == length - separator.length) {
            ""
        } else {
            subSequence(indexHas + separator.length, this.length).toString()
        }
    }
}
