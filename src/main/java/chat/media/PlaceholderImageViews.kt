package chat.media

import app.databinding.CardMessageBinding

// The incoming single-image row (item_message_chat_left_single_image) under the names
// PlaceholderImageViewHolder reads them by; the binding fields keep placeholder names.

/** iv_avatar. */
val CardMessageBinding.ivAvatar get() = checkerImage
/** tv_display_name. */
val CardMessageBinding.tvDisplayName get() = timeText
/** iv_image. */
val CardMessageBinding.ivImage get() = statusImage
/** ln_placeholder_image. */
val CardMessageBinding.lnPlaceholderImage get() = statusLayout
/** unsent_view. */
val CardMessageBinding.unsentView get() = failedLayout
/** unsent_container_view. */
val CardMessageBinding.unsentContainerView get() = failedFrame
