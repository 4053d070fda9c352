/*
 * Keeps mentions in a note editor's EditText as clickable spans that each carry a MentionTag, and
 * reads them back with offsets taken from where each span currently sits. The string resolver and
 * callbacks are set by the owner after construction and are read by MentionInsertAction when a
 * suggestion is picked.
 */
package app.ui

import android.content.Context
import android.text.Spannable
import android.text.TextPaint
import android.view.View
import android.widget.EditText
import app.chatroom.adapter.MentionAdapter
import app.span.TaggedClickableSpan
import app.storage.UiTextStore
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.entity.realm.MentionTag
import gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity

class MentionHelper(
    activity: CreateNoteActivity,
    val editText: EditText,
    val members: List<Member>,
) {

    val context: Context = activity

    var stringResolver: UiTextStore? = null
    var mentionSuggester: MentionAdapter? = null
    var onMentionCountChanged: ((Int) -> Unit)? = null
    var onMentionLimitReached: (() -> Unit)? = null

    /**
     * Shows a mention as purple text with no underline; a tap on it does nothing.
     */
    private inner class MentionSpan(tag: MentionTag) : TaggedClickableSpan<MentionTag>(tag) {
        override fun onClick(widget: View) {
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.color = androidx.core.content.ContextCompat.getColor(context, R.color.purple_text)
        }
    }

    fun getMentionTags(): ArrayList<MentionTag>? {
        val spans = collectMentionSpans() ?: return null
        // Overwrites each tag's mentionOffset with its span's current start, so offsets follow
        // edits made elsewhere in the text.
        return ArrayList(spans.map { (start, _, span) ->
            (span.tag as MentionTag).apply { mentionOffset = start }
        })
    }

    fun collectMentionSpans(): ArrayList<Triple<Int, Int, TaggedClickableSpan<*>>>? {
        val text = editText.text ?: return null
        // Returns null only when the editor has no text; getSpans also matches subclasses such as
        // MentionSpan.
        return text.getSpans(0, text.length, TaggedClickableSpan::class.java).map {
            Triple(text.getSpanStart(it), text.getSpanEnd(it), it)
        } as ArrayList<Triple<Int, Int, TaggedClickableSpan<*>>>
    }

    fun applyMentionSpan(tag: MentionTag) {
        // A missing offset or length counts as 0; e.g. offset 5 and length 6 span 5 to 11.
        // EXCLUSIVE_EXCLUSIVE keeps text typed at either edge out of the span.
        val start = tag.mentionOffset ?: 0
        val end = (tag.mentionOffset ?: 0) + (tag.mentionLength ?: 0)
        editText.text?.setSpan(MentionSpan(tag), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun moveCursorAfter(start: Int, mentionText: String) {
        val maxLength = editText.length()
        // Counts the space inserted after the mention; e.g. start 3 with "@Ann" gives 3 + 5 = 8,
        // clamped to the text length.
        val newCursorPosition = start + "$mentionText ".length
        if (newCursorPosition > maxLength) {
            editText.setSelection(maxLength)
        } else {
            editText.setSelection(newCursorPosition)
        }
    }
}
