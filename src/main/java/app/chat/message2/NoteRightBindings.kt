package app.chat.message2

import app.databinding.ChatListBinding2
import app.databinding.MessageItemBinding2

// The outgoing note row (item_message_chat_right_note) and its bottom part
// (layout_bottom_note_chat_right) under the names the note holders read them by; the binding
// fields keep placeholder names.

/** ln_checker. */
val ChatListBinding2.lnChecker get() = linearLayout

/** ln_content. */
val ChatListBinding2.lnContent get() = constraintLayout

/** The row's root. */
val ChatListBinding2.constraint get() = rootConstraintLayout

/** tv_time. */
val ChatListBinding2.tvTime get() = emptyTextView

/** tv_message: the note's text. */
val MessageItemBinding2.tvMessage get() = messageText

/** iv_file: the single file's icon. */
val MessageItemBinding2.ivFile get() = avatar

/** link_preview_container_view. */
val MessageItemBinding2.linkPreviewContainerView get() = leftLayout
