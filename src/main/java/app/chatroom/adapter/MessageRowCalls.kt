package app.chatroom.adapter

import android.view.View
import android.widget.TextView
import app.chat.file.BaseFileMessageHolder
import app.chat.message3.ChatMessageViewHolder
import app.chat.viewholder.MessageViewHolder
import gochat.thai.app.data.entity.realm.ShareContact
import gochat.thai.app.presentation.customview.MessageTextView
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.util.WeakHashMap

/*
 * The message rows' calls under the names the chat room's adapter uses.
 */

/**
 * The text of a text row goes into [messageView] before its link previews are added; [viewAll]
 * shows once the laid-out text is cut short (the whole message opens from it).
 */
fun ChatMessageViewHolder<*>.createLinkPreviewViews(messageView: MessageTextView, viewAll: TextView, text: String?) {
    messageView.text = text.orEmpty()
    viewAll.visibility = View.GONE
    messageView.post {
        val layout = messageView.layout ?: return@post
        val cut = layout.lineCount > messageView.maxLines
        viewAll.visibility = if (cut) View.VISIBLE else View.GONE
    }
}

/** The row is on screen again with its bound message: its margins follow that message. */
fun MessageViewHolder<*>.onBindFinished() = updateMargins()

/** The row's running subscription (its self-destruct timer), disposed when the row leaves the window. */
val MessageViewHolder<*>.lazyDelegate: Lazy<Disposable>
    get() = lazyOf(selfDestructSubscription ?: Disposables.disposed())

private val fileRowContactClicks = WeakHashMap<BaseFileMessageHolder<*>, (ShareContact?) -> Unit>()

/** The room's shared-contact handler, kept on a file row as on the share rows. */
var BaseFileMessageHolder<*>.onContactClick: ((ShareContact?) -> Unit)?
    get() = fileRowContactClicks[this]
    set(value) {
        if (value == null) fileRowContactClicks.remove(this) else fileRowContactClicks[this] = value
    }
