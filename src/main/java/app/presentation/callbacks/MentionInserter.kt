/*
 * Inserts mentions of chosen members into a ChatToolLayout's input and records the result as one
 * MentionTag. If the layout already holds twenty or more mentions, only the limit callback runs. A
 * true flag writes a mention of everyone. A false flag writes each member's display name, prefixed
 * by the layout's currentText, over the typed prefix before the cursor. After the edits,
 * isMentioning is cleared, the tag is added, and the selection and completion callbacks fire in
 * that order.
 */
package app.presentation.callbacks

import app.databinding.input
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.entity.realm.MentionTag
import gochat.thai.app.presentation.customview.ChatToolLayout
import app.model.MentionType

class MentionInserter(private val layout: ChatToolLayout, private val index: Int) :
    (Boolean, List<Member>) -> Unit {
    override fun invoke(p1: Boolean, listUser: List<Member>) {
        val allMention = layout.getAllMention()
        // A null mention list counts as zero, so the limit applies only to existing mentions and
        // the input text is left untouched.
        if ((allMention?.size ?: 0) >= 20) {
            layout.onMentionLimit?.invoke()
        } else {
            val mention = MentionTag()
            layout.isMentioning = true
            val currentText = layout.currentText
            layout.let {
                val layout1 = it
                // The everyone text is currentText followed by the resolved tag string, or
                // currentText alone when that string is null.
                if (p1) {
                    val tagKey = layout1.uiText?.resolveText(R.string.tag_chat_room_010, R.string.def_chat_room_010)
                    val mentionText = "$currentText${tagKey ?: ""}"
                    if (allMention != null && !allMention.isEmpty()) {
                        for (user in listUser) {
                            val selectionEnd = layout1.binding.input.selectionEnd
                            val text = layout1.binding.input.text
                            // Start of the mention: position of the mention prefix before the cursor
                            val mentionStart = text?.subSequence(0, selectionEnd)?.toString().toString().lastIndexOf(currentText).let { if (it < 0) selectionEnd else it }
                            // Everything from index up to the cursor is replaced by the mention
                            // text plus one trailing space.
                            layout1.binding.input.text?.delete(index, selectionEnd)
                            layout1.binding.input.text?.insert(index, "$mentionText ")
                            mention.mentionOffset = mentionStart
                            mention.isMentionAll = false
                            mention.mentionId = user.id
                            mention.mentionText = mentionText
                            mention.mentionLength = mentionText.length
                            mention.mentionType = MentionType.ALL
                        }
                    } else {
                        val selectionEnd = layout1.binding.input.selectionEnd
                        layout1.binding.input.text?.delete(index, selectionEnd)
                        layout1.binding.input.text?.insert(index, "$mentionText ")
                        // notifyMention runs only when the input text is not null.
                        layout1.binding.input.text?.length?.let {
                            layout1.notifyMention(index, mentionText)
                        }
                        // With no earlier mentions, the everyone tag starts at index and carries
                        // an empty id.
                        mention.mentionOffset = index
                        mention.mentionId = ""
                        mention.isMentionAll = true
                        mention.mentionLength = mentionText.length
                        mention.mentionText = mentionText
                        mention.mentionType = MentionType.ALL
                    }
                } else {
                    // Every member writes into the same tag object, so the tag that is added holds
                    // the last member's values.
                    for (user in listUser) {
                        if (allMention != null && !allMention.isEmpty()) {
                            val selectionEnd: Int = layout1.binding.input.selectionEnd
                            val text = layout1.binding.input.text
                            // For example, with text before the cursor "hi @jo" and currentText
                            // "@", this gives 3. When currentText is absent, lastIndexOf returns
                            // -1 and the cursor is used instead, so the replace removes nothing.
                            val mentionStart: Int = text?.subSequence(0, selectionEnd)?.toString().toString().lastIndexOf(currentText).let { if (it < 0) selectionEnd else it }
                            user.displayName
                            val name: String = "$currentText${user.userDisplayName}"
                            val spacedName = "$name "
                            // With the name "@Jon", characters 3 to 6 become "@Jon ". The recorded
                            // length is 4 because the trailing space is not counted.
                            layout1.binding.input.text?.replace(
                                mentionStart,
                                selectionEnd,
                                spacedName,
                                0,
                                spacedName.length
                            )
                            mention.mentionOffset = mentionStart
                            mention.isMentionAll = false
                            mention.mentionId = user.id
                            mention.mentionText = name
                            mention.mentionLength = name.length
                            mention.newMentionLength = name.length
                            mention.mentionType = MentionType.PERSON
                            continue
                        }
                        user.displayName
                        val name: String = "$currentText${user.userDisplayName}"
                        val selectionEnd: Int = layout1.binding.input.selectionEnd
                        val text = layout1.binding.input.text
                        val mentionStart: Int = text?.subSequence(0, selectionEnd)?.toString().toString().lastIndexOf(currentText).let { if (it < 0) selectionEnd else it }
                        val spacedName = "$name "
                        layout1.binding.input.text?.replace(
                            mentionStart,
                            selectionEnd,
                            spacedName,
                            0,
                            spacedName.length
                        )
                        // This branch notifies the layout at mentionStart but records index as the
                        // tag offset.
                        layout1.binding.input.text?.length?.let {
                            layout1.notifyMention(mentionStart, name)
                        }
                        mention.mentionOffset = index
                        mention.isMentionAll = false
                        mention.mentionId = user.id
                        mention.mentionText = name
                        mention.mentionLength = name.length
                        mention.newMentionLength = name.length
                        mention.mentionType = MentionType.PERSON
                    }
                }
            }
            // The tag is registered once, after all edits are done.
            layout.isMentioning = false
            layout.addMentionTag(mention)
            layout.onSelectionChanged?.invoke(8)
            layout.onMentionComplete?.invoke()
        }
    }
}
