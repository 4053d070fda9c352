/*
 * A tagged clickable span for a MentionTag that draws its text without underline, in the
 * purple_text color resolved from the ChatToolLayout's context.
 */
package gochat.thai.app.presentation.customview

import android.text.TextPaint
import android.view.View

import androidx.core.content.ContextCompat

import com.snocko.goochat.R

import gochat.thai.app.data.entity.realm.MentionTag

import app.span.TaggedClickableSpan

class MentionSpan(item: MentionTag?, val layout: ChatToolLayout) : TaggedClickableSpan<MentionTag>(item) {
    override fun onClick(view: View) {
    }

    override fun updateDrawState(tp: TextPaint) {
        super.updateDrawState(tp)
        // Set after super so these two values override what the base span applied.
        tp.isUnderlineText = false
        tp.color = ContextCompat.getColor(layout.context, R.color.purple_text)
    }
}
