/*
 * Pairs a package id with a list of sticker strings, both empty by default.
 */
package app.sticker

data class StickerDownload(
    var packageId: String = "",
    var stickers: List<String> = emptyList()
)
