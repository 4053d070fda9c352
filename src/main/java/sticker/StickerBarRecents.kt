package sticker

import gochat.thai.app.data.entity.realm.StickerPackage
import gochat.thai.app.presentation.customview.sticker.StickerBarLayout

/** Shows [packages] again in the bar, its recent stickers' header first (see showStickerPackage). */
fun StickerBarLayout.updateRecentlyStickers(packages: List<StickerPackage>) = showStickerPackage(packages)
