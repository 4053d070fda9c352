package linkify

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.linkify.AutoLinkItem
import android.text.Spannable
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import app.linkify.HighlightedText
import app.linkify.MentionLinkItem
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.entity.realm.MessageContent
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

    /** The texts to highlight (a search keyword), asked for each time the text is set. */
    private var highlightProvider: (() -> List<HighlightedText>?)? = null

    /** The bound message's mentions as links at their places in the text (see bindMessageContent). */
    private var mentionLinks: List<AutoLinkItem>? = null

    fun setOnSearchKeyword(provider: (() -> List<HighlightedText>?)?) {
        highlightProvider = provider
    }

    /**
     * Takes the message's mentions: each one's place in the content (offset and length) becomes a
     * mention link in the mention colour, whose tag is a [MentionLinkItem] named after the member
     * [memberLookup] finds by the mention's id (its own text when none is found). The text itself
     * is set afterwards, as before.
     */
    fun bindMessageContent(message: MessageContent, memberLookup: (Any?) -> Member?) {
        mentionLinks = message.mentions.orEmpty().mapNotNull { tag ->
            val start = tag.mentionOffset ?: return@mapNotNull null
            val length = tag.mentionLength ?: return@mapNotNull null
            val original = tag.mentionText.orEmpty()
            val name = memberLookup(tag.mentionId.orEmpty())?.userDisplayName ?: original
            val link = MentionLinkItem(original, name, tag.mentionId, tag.mentionType)
            AutoLinkItem(start, start + length, original, name, AutoLinkModeMention, mentionModeColor, null, link)
        }
    }

    /**
     * The text with the bound mentions at their own places (not found by pattern), the URL links
     * when that mode is on, and each highlighted text marked wherever it stands (any case).
     */
    private fun setTextWithBoundSpans(text: CharSequence, links: List<AutoLinkItem>, highlights: List<HighlightedText>) {
        val spannable = SpannableString(text)
        val modes = modes.orEmpty()
        if (AutoLinkModeUrl in modes) {
            val matcher = LinkPatterns.urlPattern.matcher(text)
            while (matcher.find()) {
                val matched = text.substring(matcher.start(2), matcher.end(2))
                addLinkSpan(spannable, AutoLinkItem(matcher.start(2), matcher.end(2), matched, matched, AutoLinkModeUrl, urlModeColor, null, matched))
            }
        }
        if (AutoLinkModeMention in modes) {
            links.filter { it.startPoint >= 0 && it.startPoint < it.endPoint && it.endPoint <= text.length }
                .forEach { addLinkSpan(spannable, it) }
        }
        for (highlight in highlights) {
            if (highlight.text.isEmpty()) continue
            var at = text.indexOf(highlight.text, 0, ignoreCase = true)
            while (at >= 0) {
                val end = at + highlight.text.length
                highlight.textColor?.let { spannable.setSpan(ForegroundColorSpan(it), at, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
                highlight.bgColor?.let { spannable.setSpan(BackgroundColorSpan(it), at, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
                at = text.indexOf(highlight.text, end, ignoreCase = true)
            }
        }
        if (movementMethod !is AutoLinkMovementMethod) movementMethod = AutoLinkMovementMethod()
        super.setText(spannable, BufferType.SPANNABLE)
    }

    private fun addLinkSpan(spannable: SpannableString, item: AutoLinkItem) {
        val color = item.textColor ?: mentionModeColor
        spannable.setSpan(object : LinkStyleSpan(color, color, null) {
            override fun onClick(widget: View) {
                onAutoLinkClick?.invoke(item)
            }
        }, item.startPoint, item.endPoint, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        // Bound mentions or highlights (none while the TextView constructor sets its first text).
        val links = mentionLinks
        val highlights = highlightProvider?.invoke()
        if (text != null && (!links.isNullOrEmpty() || !highlights.isNullOrEmpty())) {
            setTextWithBoundSpans(text, links.orEmpty(), highlights.orEmpty())
            return
        }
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
