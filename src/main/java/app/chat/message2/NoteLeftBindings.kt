package app.chat.message2

import app.databinding.CardListBinding2
import app.databinding.MediaMessageBinding
import app.databinding.MessageRowBinding

// The incoming note rows (item_message_chat_left_note, _left_multiple_media_note) and their bottom
// part (layout_bottom_note_chat_left) under the names the note holders read them by; the binding
// fields keep placeholder names.

/** card_rv_image. */
val CardListBinding2.cardRvImage get() = cardName
/** The row's root. */
val CardListBinding2.constraint get() = cnNameInfoStart
/** The included layout_bottom_note_chat_left. */
val CardListBinding2.profileHeader get() = ivNameStart
/** iv_avatar. */
val CardListBinding2.ivAvatar get() = ivTvNameInfoEnd
/** ln_checker. */
val CardListBinding2.lnChecker get() = llNameInfoEnd
/** ln_content. */
val CardListBinding2.lnContent get() = llNameTitleStart
/** ln_status. */
val CardListBinding2.listLayout get() = recyclerView
/** rv_multiple_image_items. */
val CardListBinding2.itemsList get() = rvCtnView
/** tv_display_name. */
val CardListBinding2.tvDisplayName get() = tvNameInfoStart
/** tv_time. */
val CardListBinding2.tvTime get() = tvNameTitleStart

/** The included layout_bottom_note_chat_left. */
val MediaMessageBinding.albumLayout get() = msgRow
/** rv_multiple_image_items. */
val MediaMessageBinding.recyclerView get() = rvMedia
/** tv_time. */
val MediaMessageBinding.statusTextView get() = tvStatus
/** ln_status. */
val MediaMessageBinding.footerLayout get() = msgReplyContainer

/** tv_message: the note's text. */
val MessageRowBinding.tvMessage get() = content
/** iv_file: the single file's icon. */
val MessageRowBinding.ivFile get() = avatar
/** link_preview_container_view. */
val MessageRowBinding.linkPreviewContainerView get() = body
/** link_preview_container_view. */
val MessageRowBinding.bubbleLayout get() = body
/** ln_empty_space: the spacing above the note's text. */
val MessageRowBinding.leftAccent get() = divider
/** ln_line: the line below the note's text. */
val MessageRowBinding.rightAccent get() = divider2
/** rl_file: the single-file row. */
val MessageRowBinding.topRow get() = numberLayout
/** rl_file: the single-file row. */
val MessageRowBinding.fileLayout get() = numberLayout
/** rl_file_multi: the several-files row. */
val MessageRowBinding.bottomRow get() = statusLayout
/** rl_file_multi: the several-files row. */
val MessageRowBinding.footerLayout get() = statusLayout
/** tv_title_file: the single file's name. */
val MessageRowBinding.timeText get() = time
/** tv_title_file_multi: the file count. */
val MessageRowBinding.extraText get() = layout
/** tv_note: the note label. */
val MessageRowBinding.statusText get() = expireTime
