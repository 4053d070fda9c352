package app.chat.message2

import app.databinding.CardListItemBinding

// The incoming single-media note row (item_message_chat_left_single_media_note) under the names
// MediaMessageViewHolder reads them by; the binding fields keep placeholder names.

/** card_rv_image. */
val CardListItemBinding.cardRvImage get() = cardView
/** tv_display_name. */
val CardListItemBinding.titleText get() = tvName
/** tv_time. */
val CardListItemBinding.timeText get() = tvSubName
/** ln_status: shown under the media when the note has no text. */
val CardListItemBinding.headerLayout get() = lyThumbnailVideo
/** ln_placeholder_single_image. */
val CardListItemBinding.footerLayout get() = lnTime

// The outgoing single-media note row (item_message_chat_right_single_media_note), read by
// NoteSingleMediaHolder.

/** card_rv_image. */
val app.databinding.CallItemBaseBinding.cardRvImage get() = card
/** container_view. */
val app.databinding.CallItemBaseBinding.containerView get() = leftFrame
/** iv_single_image. */
val app.databinding.CallItemBaseBinding.ivSingleImage get() = avatar
/** tv_media_time. */
val app.databinding.CallItemBaseBinding.tvMediaTime get() = nameText
