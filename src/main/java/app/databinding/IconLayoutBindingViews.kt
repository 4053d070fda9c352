package app.databinding

/** The sticker of item_sticker_preview under its layout id; IconLayoutBinding names it image. */
val IconLayoutBinding.ivSticker get() = image
