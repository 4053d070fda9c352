package app.chat.message2

import app.databinding.ItemHeaderBinding
import app.databinding.MessageFooterBinding

// The link preview rows (item_message_chat_left_link and _right_link) under the names the note
// holders read them by; the binding fields keep placeholder names.

/** ln_link, the preview's root: the left preview's content layout. */
val ItemHeaderBinding.lnContent get() = lnSearchBar

/** ln_link, the preview's root: the right preview's content layout. */
val MessageFooterBinding.lnContent get() = leftContainer

/** tv_description. */
val MessageFooterBinding.tvDescription get() = titleText

/** tv_tap_link. */
val MessageFooterBinding.tvTapLink get() = countText
