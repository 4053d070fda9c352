package chat.media2

import app.databinding.CardListBinding

// The incoming media row (item_message_chat_left_media) under the names ChatMediaViewHolder reads
// them by; the binding fields keep placeholder names.

/** iv_avatar. */
val CardListBinding.ivAvatar get() = icon

/** tv_display_name. */
val CardListBinding.tvDisplayName get() = textView

/** self_destruct_time_view, the row the group variant reads as contentRow. */
val CardListBinding.contentRow get() = bottomContainer
