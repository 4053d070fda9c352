package gochat.thai.app.presentation.chatroom

import gochat.thai.app.presentation.customview.sticker.StickerBarLayout
import gochat.thai.app.presentation.customview.sticker.suggest.PritaZaLayout

/** Shows or hides the sticker suggestions over the input (only for a set, non-official room). */
fun PritaZaLayout.setShowing(showing: Boolean) = updateSuggestVisibility(showing)

/** The sticker bar's chosen package (and so its recent stickers) is loaded again, as on resume. */
fun StickerBarLayout.reload() = reloadRecently()
