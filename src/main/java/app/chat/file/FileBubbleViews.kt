package app.chat.file

import app.databinding.ChatBubbleBinding2

// The outgoing file row (item_message_chat_right_file) under the names FileMessageHolder reads
// them by; the binding fields keep placeholder names.

/** frm_cancel_upload: the upload overlay with its progress ring. */
val ChatBubbleBinding2.frmUpload get() = mediaFrame

/** ln_failed: the failed-to-send row. */
val ChatBubbleBinding2.lnError get() = timeLayout

/** btn_error_sending: resends the failed message. */
val ChatBubbleBinding2.btnResend get() = avatarView

/** self_destruct_time_view. */
val ChatBubbleBinding2.lnSelfDestruct get() = reactionLayout

/** ln_content_body: the bubble. */
val ChatBubbleBinding2.viewBubble get() = replyLayout
