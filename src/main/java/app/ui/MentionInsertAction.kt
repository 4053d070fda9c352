/*
 * Callback that inserts the chosen mention at the current @ token, given whether "all" was picked
 * and which members were chosen. It refuses once 20 mention spans exist; otherwise it rewrites the
 * editor text, fills one MentionTag, has MentionHelper span it, and calls onMentionCountChanged.
 */
package app.ui

import com.snocko.goochat.R
import app.model.MentionType
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.entity.realm.MentionTag

class MentionInsertAction(
    private val mentionHelper: MentionHelper,
    private val startIndex: Int,
) : (Boolean, List<Member>) -> Unit {

    override fun invoke(selectedAll: Boolean, listUser: List<Member>) {
        val helper = mentionHelper
        val mentionTags = helper.getMentionTags()

        // No spans counts as zero; at 20 or more only the limit callback runs and the text is left
        // unchanged.
        if ((mentionTags?.size ?: 0) >= 20) {
            helper.onMentionLimitReached?.invoke()
        } else {
            // A single tag is filled; each loop pass overwrites its fields, so the span is applied
            // once with the last member's values.
            val mentionTag = MentionTag()
            val editText = helper.editText
            val start = startIndex

            if (selectedAll) {
                // The label is an @ followed by the localized "all" string.
                val allLabel = "@${helper.stringResolver?.resolveText(
                    R.string.tag_chat_room_010,
                    R.string.def_chat_room_010,
                )}"

                // With no existing mentions, the text from startIndex to the cursor is replaced by
                // the label and a space, and the cursor moves past it.
                if (mentionTags == null || mentionTags.isEmpty()) {
                    val end = editText.selectionEnd
                    editText.text?.delete(start, end)
                    editText.text?.insert(start, "$allLabel ")
                    if (editText.text != null) helper.moveCursorAfter(start, allLabel)
                    mentionTag.mentionOffset = start
                    mentionTag.mentionId = ""
                    mentionTag.isMentionAll = true
                    mentionTag.mentionLength = allLabel.length
                    mentionTag.mentionText = allLabel
                    mentionTag.mentionType = MentionType.ALL
                } else {
                    // When mentions already exist, the offset comes from the last @ before the
                    // cursor instead of startIndex, the tag is not flagged isMentionAll, and the
                    // cursor is not moved.
                    for (member in listUser) {
                        val end = editText.selectionEnd
                        val tokenIndex =
                            editText.text?.subSequence(0, end)?.toString().orEmpty().lastIndexOf("@")
                        editText.text?.delete(start, end)
                        editText.text?.insert(start, "$allLabel ")
                        mentionTag.mentionOffset = tokenIndex
                        mentionTag.isMentionAll = false
                        mentionTag.mentionId = member.id
                        mentionTag.mentionText = allLabel
                        mentionTag.mentionLength = allLabel.length
                        mentionTag.mentionType = MentionType.ALL
                    }
                }
            } else {
                for (member in listUser) {
                    if (mentionTags == null || mentionTags.isEmpty()) {
                        val name = "@${member.userDisplayName}"
                        val end = editText.selectionEnd
                        val tokenIndex =
                            editText.text?.subSequence(0, end)?.toString().orEmpty().lastIndexOf("@")
                        // Replaces from the @ to the cursor with "@Name "; e.g. "hi @an" with the
                        // cursor at 6 gives tokenIndex 3 and becomes "hi @Ann ".
                        editText.text?.replace(tokenIndex, end, "$name ", 0, "$name ".length)
                        if (editText.text != null) helper.moveCursorAfter(tokenIndex, name)
                        mentionTag.mentionOffset = start
                        mentionTag.isMentionAll = false
                        mentionTag.mentionId = member.id
                        mentionTag.mentionText = name
                        mentionTag.mentionLength = name.length
                        mentionTag.newMentionLength = name.length
                        mentionTag.mentionType = MentionType.PERSON
                    } else {
                        // Unlike the first-mention branch, this branch does not move the cursor.
                        val end = editText.selectionEnd
                        val tokenIndex =
                            editText.text?.subSequence(0, end)?.toString().orEmpty().lastIndexOf("@")
                        val name = "@${member.userDisplayName}"
                        editText.text?.replace(tokenIndex, end, "$name ", 0, "$name ".length)
                        mentionTag.mentionOffset = tokenIndex
                        mentionTag.isMentionAll = false
                        mentionTag.mentionId = member.id
                        mentionTag.mentionText = name
                        mentionTag.mentionLength = name.length
                        mentionTag.newMentionLength = name.length
                        mentionTag.mentionType = MentionType.PERSON
                    }
                }
            }

            // The span covers mentionOffset to mentionOffset + mentionLength, leaving the trailing
            // space outside.
            helper.applyMentionSpan(mentionTag)
            helper.onMentionCountChanged?.invoke(8)
        }
    }
}
