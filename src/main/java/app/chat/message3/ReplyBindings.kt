package app.chat.message3

import app.databinding.ChatTextBinding
import app.databinding.MessageItemBaseBinding
import app.databinding.MessageStatusBinding

// The quoted-message rows (item_message_chat_right_reply and _left_reply) under the names the
// reply holders read them by; the binding fields keep placeholder names. The content view is the
// row's root (ll_sender), which holds ln_message_reply.

/** iv_reply. */
val ChatTextBinding.ivReply get() = ivSecond
/** tv_reply_name. */
val ChatTextBinding.tvReplyName get() = tvSubtitle
/** tv_reply_type. */
val ChatTextBinding.tvReplyType get() = tvDetail
/** tv_reply_message. */
val ChatTextBinding.tvReplyMessage get() = tvTitle
/** The row's root. */
val ChatTextBinding.lnContent get() = lnContainer
/** ic_reply_content. */
val ChatTextBinding.icReplyContent get() = ivFirst

/** iv_reply. */
val MessageStatusBinding.ivReply get() = imageStatusCheck
/** tv_reply_name. */
val MessageStatusBinding.tvReplyName get() = textDateAlone
/** tv_reply_type. */
val MessageStatusBinding.tvReplyType get() = textStatus
/** tv_reply_message. */
val MessageStatusBinding.tvReplyMessage get() = textDate
/** The row's root. */
val MessageStatusBinding.lnContent get() = status
/** ic_reply_content. */
val MessageStatusBinding.icReplyContent get() = imageStatus

// The right text row (item_message_chat_right_text) in the roles the left reply holder gives the
// same ids: the bubble is ln_content_body, the padded view the row's root, and the self-destruct
// container self_destruct_time_view.

/** ln_content_body. */
val MessageItemBaseBinding.middleLayout get() = rightPanel
/** The row's root. */
val MessageItemBaseBinding.contentLayout get() = bottomLayout
/** self_destruct_time_view. */
val MessageItemBaseBinding.actionLayout get() = textContainer
