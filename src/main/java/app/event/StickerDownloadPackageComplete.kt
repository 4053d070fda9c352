/*
 * Every field defaults, with null ids and state DownloadStatus.COMPLETE, so the no-argument form
 * reports completion.
 */
package app.event

import download.DownloadStatus
import gochat.thai.app.data.entity.realm.StickerPackage

data class StickerDownloadPackageComplete(val packageId: String? = null, val packageSticker: StickerPackage? = null, val state: DownloadStatus = DownloadStatus.COMPLETE)
