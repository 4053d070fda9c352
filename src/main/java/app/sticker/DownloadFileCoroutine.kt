/*
 * Downloads one sticker image with the task's shared OkHttp client and writes the response body to
 * the sticker's local image file. It returns that file, or null when the response is unsuccessful
 * or has no body.
 */
package app.sticker

import gochat.thai.app.data.entity.realm.Sticker
import java.io.File
import okhttp3.Request
import app.ui.StickerFiles
import okio.buffer
import okio.sink

class DownloadFileCoroutine(
    private val sticker: Sticker,
    private val task: StickerDownloadTask
) {
    operator fun invoke(): File? {
        val packageId = sticker.packageId ?: ""
        val fileExtension = sticker.fileExtension ?: ""
        val stickerId = sticker.stickerId ?: ""
        val url = sticker.imageSource ?: ""
        // Registers the sticker as pending (false) in the shared map. onStickerFailed later sets
        // it to true, and checkAllComplete waits until every entry is true.
        task.pendingStickers[stickerId] = false
        val request = Request.Builder().url(url).build()
        // execute blocks the calling thread, and network errors are thrown rather than returned.
        // downloadSticker's runCatching turns them into a failed sticker.
        val response = task.httpClient.value.newCall(request).execute()
        response.use {
            if (!response.isSuccessful) return null
            val file = StickerFiles.getImageFile(task.context, packageId, stickerId, fileExtension)
            val bodyResponse = response.body
            if (bodyResponse != null) {
                val source = bodyResponse.source()
                file.createNewFile()
                val sMysInfo = file.sink().buffer()
                try {
                    sMysInfo.writeAll(source)
                } finally {
                    sMysInfo.close()
                }
                return file
            }
        }

        return null
    }
}
