/*
 * Fills in the shared parts of a chat message row: link preview cards below the text, a quoted
 * reply block, and click handlers. bindLinkPreviews and bindReply both clear their container
 * first, so a recycled holder never keeps views from an earlier message. They then ask the factory
 * methods createLinkPreviewViews and createReplyHolder for freshly inflated views. In this base
 * class both factories return null, so nothing is added. Subclasses supply the layouts, and this
 * class fills them with data and adds them to the container.
 */
package app.chat.message3

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.callback.ImageUtils
import app.chat.viewholder.MessageViewHolder
import app.listeners.VisibilityClickListener
import app.storage.UiText2
import activity.observers.ChatMessageItem
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.presentation.customview.MessageTextView

abstract class ChatMessageViewHolder<T : ChatMessageItem>(view: View) : MessageViewHolder<T>(view) {

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }

    /**
     * Builds one preview card for each titled entry in content.urlPreviewContent and appends the
     * cards to layout in list order. The view argument is not read here.
     */
    fun bindLinkPreviews(content: MessageContent, view: MessageTextView, layout: LinearLayout) {
        // Runs before the empty check, so a message without previews also ends up with an empty
        // layout.
        layout.removeAllViews()

        if (content.urlPreviewContent.isNullOrEmpty()) return

        val allPreviews = (content.urlPreviewContent ?: emptyList()).toMutableList()
        val inflater = LayoutInflater.from(context)
        // only previews with a title are shown
        val previewList = allPreviews.filter { it.title.length > 0 }.toMutableList()
        // When createLinkPreviewViews returns null, the apply and also blocks are skipped, and no
        // card is added for that entry.
        previewList.forEachIndexed { index, previewUrl ->
            createLinkPreviewViews(inflater, layout)?.apply {
                //set image
                if (previewUrl.image.isEmpty() || !URLUtil.isValidUrl(previewUrl.image)) {
                    // The image is hidden when the URL is empty or fails URLUtil's validity check.
                    // Otherwise it is loaded asynchronously.
                    imageView.visibility = View.GONE
                } else {
                    ImageUtils.loadImageRequest(imageView, previewUrl.image)
                }

                //set title
                titleView.setText(previewUrl.title)

                //set description
                if (previewUrl.description.isEmpty()) {
                    // Falls back to a fixed string resource when the preview has no description.
                    descriptionView.setText(UiText2.instance.getString(R.string.tag_chat_room_011, R.string.def_chat_room_011))
                } else {
                    descriptionView.text = previewUrl.description
                }

                // set listener
                setupTouchListener(contentView)
                // Tapping the card passes the holder, the message and this preview entry to
                // PreviewLinkClickListener.
                rootView.setOnClickListener(PreviewLinkClickListener(this@ChatMessageViewHolder, content, previewUrl))
                layout.addView(rootView)

                // set divider
                dividerView.visibility = if (index == previewList.lastIndex) View.GONE else View.VISIBLE

                if (index == previewList.lastIndex) { // only for last preview item
                    // Posted to the layout's queue, so it runs only after all cards have been
                    // added and laid out.
                    layout.post(PreviewLinkScrollRunnable(content, this@ChatMessageViewHolder, layout))
                }
            }?.also {
                // Every card shows its noteView when the message has a non-null note, and hides it
                // otherwise.
                val note = content.note?.apply { it.noteView.visibility = View.VISIBLE }
                note ?: run { it.noteView.visibility = View.GONE }
            }
        }
    }

    /**
     * Returning null disables link previews for subclasses that do not override this.
     */
    open fun createLinkPreviewViews(inflater: LayoutInflater, layout: LinearLayout): LinkPreviewViews? {
        return null
    }

    /**
     * Exposes the inflated views through their wider base types, so bindLinkPreviews only uses
     * generic View and TextView operations.
     */
    class LinkPreviewViews(rootView: View, titleView: AppCompatTextView, descriptionView: AppCompatTextView,
                           imageView: AppCompatImageView, dividerView: View, contentView: LinearLayout, noteView: LinearLayout) {
        val rootView: View = rootView
        val titleView: TextView = titleView
        val descriptionView: TextView = descriptionView
        val imageView: ImageView = imageView
        val dividerView: View = dividerView
        val contentView: View = contentView
        val noteView: View = noteView
    }

    /** Views of the quoted message shown above a reply. */
    class ReplyViews(val root: View, val imageView: ImageView, val nameView: TextView, val typeView: TextView,
                     val messageView: TextView, val contentView: View, val iconView: View)

    /** Returning null means the holder shows no quoted message. */
    open fun createReplyHolder(layoutInflater: LayoutInflater, replyContainer: FrameLayout): ReplyViews? = null

    /** Shows the quoted message of a reply in replyContainer, or clears it for other messages. */
    fun bindReply(content: MessageContent, replyContainer: FrameLayout) {
        replyContainer.removeAllViews()
        val reply = content.replyContent ?: return
        // A subclass without a reply layout leaves replyContainer empty, even when the message has
        // a reply.
        val views = createReplyHolder(LayoutInflater.from(context), replyContainer) ?: return
        // A missing sender name or missing reply text shows as an empty string.
        views.nameView.text = reply.sender?.userDisplayName ?: ""
        views.messageView.text = reply.replyContent ?: ""
        // The type label is always hidden by this method, whatever the reply contains.
        views.typeView.visibility = View.GONE
        // The thumbnail view is shown only when the quoted message has media.
        views.imageView.visibility = if (reply.media != null) View.VISIBLE else View.GONE
        setupTouchListener(views.contentView)
        replyContainer.addView(views.root)
    }

    fun bindItemClick(view: View, message: MessageContent, viewType: Int) {
        // Each call replaces any earlier click listener on view.
        view.setOnClickListener(MessageItemClickListener(this, view, message, viewType))
    }

    fun setClickListener(view: View) {
        view.setOnClickListener(VisibilityClickListener(1, this))
    }
}
