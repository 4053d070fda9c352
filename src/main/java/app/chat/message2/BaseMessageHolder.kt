/*
 * Base view holder for chat message rows: it sets row margins by sender side, builds link-preview
 * cards, routes media and note taps, and shapes note text for display. `bindLinkPreview` relies on
 * `createViewHolder`, which subclasses override to inflate the card views; the base version
 * returns null, so no card is built. The companion functions turn a note into display text by
 * keeping at most two lines and copying its mentions and creator into a `MessageContent`. Click
 * handlers pass control back to the inherited callbacks (`onTouchCallback`, `onNoteClick`,
 * `showPopupMenu`).
 */
package app.chat.message2

import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import activity.observers.ChatMessageItem
import com.snocko.goochat.R
import enums.ChatContactNoteType
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.Note
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.data.entity.realm.UrlPreviewContent
import gochat.thai.app.presentation.customview.MessageTextView
import app.media.ui.ChatClickListener as LinkPreviewClickListener
import app.storage.UiText2
import app.drm.tasks.ContentTask
import app.callback.ImageUtils
import app.chat.viewholder.MessageViewHolder
import java.util.regex.Pattern

abstract class BaseMessageHolder<T : ChatMessageItem>(view: View) :
    MessageViewHolder<T>(view) {

    /**
     * Holds the views of one inflated link-preview card so that `bindLinkPreview` can fill them
     * without depending on a specific binding class.
     */
    class LinkPreviewViews(
        val root: View,
        val titleView: TextView,
        val descriptionView: TextView,
        val imageView: ImageView,
        val dividerView: View,
        val contentLayout: View,
        val tapLinkLayout: View,
        val tapLinkView: TextView
    )

    /**
     * Own messages get a right margin of `space_xx_small` on the content view; other messages get
     * a left margin of `space_super_small`. In both cases the other three margins are kept.
     */
    final override fun updateMargins() {
        if (isMe()) {
            getContentView()?.let {
                val params = it.layoutParams as ViewGroup.MarginLayoutParams
                val rightMargin = if (item?.selected == true) {
                    context.resources.getDimension(R.dimen.space_xx_small)
                } else {
                    context.resources.getDimension(R.dimen.space_xx_small)
                }

                params.setMargins(
                    params.leftMargin,
                    params.topMargin,
                    rightMargin.toInt(),
                    params.bottomMargin
                )
                // Assigning the params back is what makes the view apply the changed margins.
                it.layoutParams = params
            }
        } else {
            getContentView()?.let {
                val params = it.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(
                    context.resources.getDimension(R.dimen.space_super_small).toInt(),
                    params.topMargin,
                    params.rightMargin,
                    params.bottomMargin
                )
                it.layoutParams = params
            }
        }
    }

    /**
     * Builds one preview card inside `layout` for a URL preview of `messageContentItem`; with an
     * empty URL the layout is only cleared.
     */
    fun bindLinkPreview(
        layout: LinearLayout,
        messageContentItem: MessageContent,
        urlPreviewContent: UrlPreviewContent
    ) {
        // Clearing first keeps a recycled row from stacking a new card on top of the one from an
        // earlier bind.
        layout.removeAllViews()
        if (urlPreviewContent.url.isNotEmpty()) {
            val inflater = LayoutInflater.from(context)
            // Null from the base implementation means nothing is inflated and the layout stays
            // empty.
            val views = createViewHolder(inflater, layout)
            views?.let {
                val textTapLink = UiText2.instance
                    .getString(
                        R.string.tag_chat_room_011,
                        R.string.def_chat_room_011
                    )
                it.tapLinkView.text = textTapLink

                val imageUrl = urlPreviewContent.image
                // The image is loaded only when the URL is non-empty and passes
                // `URLUtil.isValidUrl`; otherwise the image view is removed from the layout. For
                // example, a value of "logo.png" fails the check and is hidden.
                if (imageUrl.isEmpty().not() && URLUtil.isValidUrl(imageUrl)) {
                    ImageUtils.loadImageRequest(it.imageView, imageUrl)
                } else {
                    it.imageView.visibility = View.GONE
                }

                it.titleView.text = urlPreviewContent.title
                it.descriptionView.apply {
                    // An empty description collapses its view; non-empty text is shown and made
                    // visible.
                    if (urlPreviewContent.description.isEmpty()) {
                        visibility = View.GONE
                        setText(
                            UiText2.instance.getString(
                                R.string.tag_chat_room_011,
                                R.string.def_chat_room_011
                            )
                        )
                    } else {
                        visibility = View.VISIBLE
                        text = urlPreviewContent.description
                    }
                }

                setupTouchListener(it.contentLayout)
                it.root.setOnClickListener(
                    LinkPreviewClickListener(this, messageContentItem, urlPreviewContent, 1)
                )
                // The card is added before the `ContentTask` is posted, so the task runs on the
                // next message-queue pass, after the card is in the layout.
                layout.addView(it.root)
                it.dividerView.visibility = View.GONE
                layout.post(ContentTask(1, messageContentItem, this, layout))
                // The tap-link row is only shown for note messages
                if (messageContentItem.note != null) {
                    it.tapLinkLayout.visibility = View.VISIBLE
                } else {
                    it.tapLinkLayout.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Subclasses return the views of a freshly inflated card; returning null turns
     * `bindLinkPreview` into a clear-only call.
     */
    open fun createViewHolder(inflater: LayoutInflater, layout: LinearLayout):
            LinkPreviewViews? {
        return null
    }

    /**
     * Caps how many media items a note grid shows; `NoteMessageHolder` passes the full count on to
     * its adapter when the note has more.
     */
    val maxMediaCount: Int = 4

    companion object {
        const val initialIndex: Int = 0

        /**
         * Copies the note's mentions and creator into a new `MessageContent` whose content is the
         * given text, usually already normalized.
         */
        fun buildMessageContent(note: Note, text: String): MessageContent {
            return MessageContent(
                mentions = note.mentionsNote,
                senderId = note.creatorId,
                content = text
            )
        }

        /**
         * Returns the normalized note text, capped at two lines, wrapped as a `SpannableString`.
         */
        fun buildSpannableNote(note: Note): SpannableString {
            val messageContent = buildMessageContent(
                note = note,
                normalizeLines(note.contentNote.orEmpty())
            )
            return SpannableString(messageContent.content)
        }

        /** Keeps the first line and the second one if it is not empty; later lines are dropped. */
        fun normalizeLines(text: String): String {
            // The pattern matches CRLF, LF or a lone CR, so text from any platform splits into the
            // same lines.
            val pattern: Pattern = Pattern.compile("\r?\n|\r")
            // Worked example: "Hi\r\n\r\nmore" splits into "Hi", "" and "more". Index 0 gives
            // "Hi", index 1 is empty and adds nothing, and index 2 is past the limit, so the
            // result is "Hi". An empty input splits into one empty line and returns "".
            return text.split(pattern).toTypedArray().foldIndexed("",
                fun(index: Int, acc: String, s: String): String {
                    return acc + when {
                        index == 0 -> s
                        2 > index && s.isEmpty().not() && s != ""
                        -> "\n$s"

                        else -> ""
                    }
                }
            )
        }

        /**
         * The getter looks up the string on every access, so the label follows whatever `UiText2`
         * currently holds.
         */
        val noteLabel: String
            get() {
                return UiText2.instance.getString(
                    R.string.tag_chat_room_093,
                    R.string.def_chat_room_093
                )
            }

        val messageLabel: String
            get() {
                return UiText2.instance.getString(
                    R.string.tag_chat_room_091,
                    R.string.def_chat_room_091
                )
            }
    }

    /**
     * The touch callback always fires first. In display modes 1 and 4 a popup menu for the media
     * is shown and the click counts as handled; in any other mode it returns false so the caller
     * can handle it. A null media opens the menu with null key and id.
     */
    fun onMediaClicked(view: View, media: ResultMedia?): Boolean {
        onTouchCallback?.invoke(Unit)
        val handled = when (displayMode) {
            1, 4 -> {
                showPopupMenu(
                    view,
                    mediaRefKey = media?.mediaRefKey,
                    mediaId = media?.id
                )
                true
            }

            else -> false
        }
        return handled
    }

    /**
     * Taps are ignored while the row is in selection mode, so picking rows doesn't also open the
     * note.
     */
    fun onNoteClicked(note: Note) {
        if (isSelectionType().not()) {
            onTouchCallback?.invoke(Unit)
            onNoteClick?.invoke(note)
        }
    }

    /**
     * A note's text in its media row: [container]'s text view (added on the first bind) shows
     * [noteText]; an empty text hides the container.
     */
    fun bindNote(content: MessageContent?, container: ViewGroup, noteText: CharSequence) {
        // Reuses the first `TextView` child already in the container, so later binds update that
        // one view instead of adding another.
        val textView = (0 until container.childCount).map { container.getChildAt(it) }.filterIsInstance<TextView>().firstOrNull()
            ?: TextView(container.context).also { container.addView(it) }
        bindSimpleText(textView, noteText.toString())
        container.visibility = if (noteText.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * The text shown is the two-line normalized content, but visibility depends on the raw
     * `contentNote` being non-null and non-empty.
     */
    fun bindNoteText(view: MessageTextView, note: Note, chatType: ChatContactNoteType) {
        val normalizedText = normalizeLines(note.contentNote.orEmpty())
        val messageContent = buildMessageContent(
            note,
            normalizedText
        )

        bindSimpleText(
            textView = view,
            text = messageContent.content
        )

        val contentNote = note.contentNote
        if (contentNote != null && contentNote.isNotEmpty() && note.contentNote != "") {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    /**
     * Each bind installs a new listener bound to this content and position, replacing the one from
     * the previous bind.
     */
    fun setItemClickListener(view: View, chatContentItem: MessageContent, itemPosition: Int) {
        view.setOnClickListener(
            ChatMessageClickListener(this, view, chatContentItem, itemPosition)
        )
    }

    fun setConstraintClickListener(view: View) {
        view.setOnClickListener(NorroTiaClickListener(0, this))
    }
}
