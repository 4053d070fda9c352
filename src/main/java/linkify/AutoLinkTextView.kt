package linkify

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.linkify.AutoLinkItem
import app.linkify.AutoLinkMode
import app.linkify.AutoLinkModeMention
import app.linkify.AutoLinkModeUrl
import app.linkify.AutoLinkMovementMethod
import app.linkify.LinkPatterns
import app.linkify.LinkStyleSpan

/**
 * Text view that turns the parts of its text matching [autoLinkModes] into clickable links in the
 * mode's colour; a tap on one hands its [AutoLinkItem] (tag = the matched text) to [onAutoLinkClick].
 */
open class AutoLinkTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    // Made on first use: the TextView constructor calls setText before the fields are set.
    private var modes: MutableList<AutoLinkMode>? = null

    val autoLinkModes: MutableList<AutoLinkMode>
        get() = modes ?: mutableListOf<AutoLinkMode>().also { modes = it }

    var onAutoLinkClick: ((AutoLinkItem) -> Unit)? = null

    private var urlModeColor = Color.BLUE
    private var mentionModeColor = Color.BLUE

    fun setUrlModeColor(color: Int) {
        urlModeColor = color
    }

    fun setMentionModeColor(color: Int) {
        mentionModeColor = color
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        val modes = modes
        if (text == null || modes.isNullOrEmpty()) {
            super.setText(text, type)
            return
        }
        val spannable = SpannableString(text)
        for (mode in modes) {
            val (pattern, group, color) = when (mode) {
                AutoLinkModeUrl -> Triple(LinkPatterns.urlPattern, 2, urlModeColor)
                AutoLinkModeMention -> Triple(LinkPatterns.mentionPattern, 0, mentionModeColor)
                else -> continue
            }
            val matcher = pattern.matcher(text)
            while (matcher.find()) {
                val start = matcher.start(group)
                val end = matcher.end(group)
                val matched = text.substring(start, end)
                val item = AutoLinkItem(start, end, matched, matched, mode, color, null, matched)
                spannable.setSpan(object : LinkStyleSpan(color, color, null) {
                    override fun onClick(widget: View) {
                        onAutoLinkClick?.invoke(item)
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        if (movementMethod !is AutoLinkMovementMethod) movementMethod = AutoLinkMovementMethod()
        super.setText(spannable, BufferType.SPANNABLE)
    }
}
