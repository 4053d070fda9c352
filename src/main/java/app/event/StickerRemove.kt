/*
 * Pairs a StickerPackage with the isFromDialog flag; equality compares both fields.
 */
package app.event

import gochat.thai.app.data.entity.realm.StickerPackage

data class StickerRemove(val stickerPackage: StickerPackage, val isFromDialog: Boolean)
