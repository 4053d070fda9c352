package app.chatroom.adapter

import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import app.chat.viewholder.MessageViewHolder
import chat.media2.BaseMediaViewHolder
import gochat.thai.app.data.entity.realm.ResultMedia
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.MessageContent

/*
 * The message rows' views under the names of their layout ids, for the bindings that hold them
 * under other names (a binding with a field of that name uses its field). Every
 * item_message_chat_* row has ln_checker; the system and text rows have tv_message and card_view.
 */
val ViewDataBinding.lnChecker: View get() = ViewCompat.requireViewById(root, R.id.ln_checker)
val ViewDataBinding.tvMessage: TextView get() = ViewCompat.requireViewById(root, R.id.tv_message)
val ViewDataBinding.cardView: View get() = ViewCompat.requireViewById(root, R.id.card_view)
val ViewDataBinding.frmImage: View get() = ViewCompat.requireViewById(root, R.id.frm_image)
val ViewDataBinding.ivImage: View get() = ViewCompat.requireViewById(root, R.id.iv_image)

/** The full-width row of a message: the layout's root. */
val ViewDataBinding.constraint: View get() = root

/**
 * A tap on the row around the message counts only in selection mode: a selectable message is
 * reported to onItemClick (after the touch callback). Elsewhere the tap does nothing.
 */
fun MessageViewHolder<*>.applyConstraintStyle(row: View) {
    row.setOnClickListener {
        if (isSelectionType() && isSelectable()) {
            onTouchCallback?.invoke(Unit)
            item?.let { onItemClick?.invoke(it) }
        }
    }
}

/**
 * A tap on the message's own view: in selection mode a selectable message goes to onItemClick;
 * otherwise the room's action listener gets the view, the message and the position bound now.
 */
fun MessageViewHolder<*>.bindTextContent(view: View, content: MessageContent?, position: Int) {
    view.setOnClickListener { clicked ->
        onTouchCallback?.invoke(Unit)
        if (isSelectionType()) {
            if (isSelectable()) item?.let { onItemClick?.invoke(it) }
        } else {
            actionListener?.onItemClick(clicked, content ?: MessageContent(), position)
        }
    }
}

/** The row around a media card: taps count only in selection mode, as for text rows. */
fun BaseMediaViewHolder<*>.setupMediaContainer(row: View) = applyConstraintStyle(row)

/** The card of a one-media message: touch and long press open the message popup. */
fun BaseMediaViewHolder<*>.setupContentView(view: View) = setupLayout(view)

/** A tap on the media of a one-media message opens it (or toggles it in selection mode). */
fun BaseMediaViewHolder<*>.bindMediaClick(view: View, media: ResultMedia?) {
    view.setOnClickListener { clicked -> media?.let { onClick(clicked, it) } }
}

/** A long press on the media of a one-media message opens its popup (or toggles it). */
fun BaseMediaViewHolder<*>.bindMediaPlay(view: View, media: ResultMedia?) {
    view.setOnLongClickListener {
        media?.let { onMediaPlay(it) }
        media != null
    }
}

/** The first media of the bound message. */
fun BaseMediaViewHolder<*>.firstMedia(): ResultMedia? = getMediaList().firstOrNull()
