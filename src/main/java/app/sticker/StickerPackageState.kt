package app.sticker

import app.event.StickerDownloadPackageProgress
import download.DownloadStatus
import gochat.thai.app.data.entity.realm.Sticker
import gochat.thai.app.data.entity.realm.StickerPackage
import java.io.File

/** The package's files are on the device. */
var StickerPackage.downloaded: Boolean
    get() = isDownloaded == true
    set(value) {
        isDownloaded = value
    }

/** The sticker's file is on the device. */
var Sticker.downloaded: Boolean
    get() = isDownloaded == true
    set(value) {
        isDownloaded = value
    }

/** The package's download state, kept in WorkerCache by package id (see StickerPackage). */
var StickerPackage.downloadFinished: Boolean
    get() = isDownloadComplete
    set(value) = setDownloadFinished(value)

var StickerPackage.downloading: Boolean
    get() = isDownloading
    set(value) = setDownloading(value)

var StickerPackage.percentDownloading: Int
    get() = percentDownload
    set(value) = setPercentDownloading(value)

/** A package download's progress, as posted while the package downloads. */
@Suppress("UNUSED_PARAMETER")
fun StickerDownloadPackageEvent(
    packageId: String?,
    isDownloading: Boolean,
    progress: Int,
    isFinished: Boolean,
    status: DownloadStatus
): StickerDownloadPackageProgress = StickerDownloadPackageProgress(packageId, progress, status)

/** Unzips the downloaded package file into the app's sticker folder. */
fun unzipPackage(task: StickerDownloadPackageTask, zipFile: File) = UnzipPackageCoroutine(task, zipFile)()

/** Stores the downloaded package and tells the sticker screens. */
suspend fun updatePackageDownloaded(task: StickerDownloadPackageTask, stickerPackage: StickerPackage) =
    UpdatePackageDownloadedCoroutine(task, stickerPackage).run()
