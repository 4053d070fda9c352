package app.ui

/** Queues sticker package downloads; the name the sticker bar's handlers call it by. */
typealias FileDownloader = StickerFiles
