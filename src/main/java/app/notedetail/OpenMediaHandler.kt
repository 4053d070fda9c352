/*
 * Opens a media item, preferring a local copy. It first checks the cache file keyed by the media's
 * ref key and file name. Failing that, it scans external MediaStore files for a display name equal
 * to the last path segment of the media's source, and on a match expects the file in the public
 * Downloads directory. A path that is found is opened unless the item is downloading. Otherwise
 * only FILE media that is not already downloading starts a download.
 */
package app.notedetail

import app.upload.album.isDownloading
import android.os.Environment
import android.net.Uri
import android.provider.MediaStore
import app.ui.MediaDownloader
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.presentation.chat_gallery.note.detail.NoteDetailActivity
import gochat.thai.app.utils.MediaManager
import java.io.File
import app.model.MediaType

class OpenMediaHandler(private val activity: NoteDetailActivity) : (ResultMedia) ->Unit{
    override fun invoke(resultMedia: ResultMedia) {
        val file = MediaManager.getCacheFile(
            activity,
            resultMedia.mediaRefKey ?: "",
            resultMedia.fileName ?: ""
        )
        if (file.exists()) {
            activity.openFile(file)
        } else {
            // For example, a source ending in /docs/report.pdf yields report.pdf, which is the
            // display name to match.
            val uri = Uri.parse(resultMedia.fileSource).lastPathSegment ?: ""
            var filePath = ""
            val collection = MediaStore.Files.getContentUri("external")
            collection?.let { itUri1 ->
                try {
                    val cursor = activity.contentResolver.query(
                        itUri1,
                        null,
                        null,
                        null,
                        null
                    )
                    // Rows are read by position until moveToPosition fails or a name matches. A
                    // null cursor skips the loop.
                    var i = 0
                    while (cursor?.moveToPosition(i) == true) {
                        val name = cursor.getString(
                            cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME)
                        )
                        i += 1
                        if (name == uri) {
                            filePath =
                                "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path}/"
                            filePath = "$filePath/$name"
                            // A matching name whose file is not actually in Downloads resets
                            // filePath to empty, so the download branch runs instead.
                            if (!File(filePath).exists()) filePath = ""
                            cursor.close()
                            break
                        }
                    }
                    cursor?.close()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            if (filePath.isNotEmpty() && !resultMedia.isDownloading) {
                activity.openFile(File(filePath))
            } else {
                if (resultMedia.type == MediaType.FILE && !resultMedia.isDownloading) {
                    MediaDownloader.downloadMedia(resultMedia, false)
                }
            }
        }
    }
}
