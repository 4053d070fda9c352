/*
 * Fetches the media's origin URL synchronously with the presenter's OkHttp client. It streams the
 * response body into a cache file named after the URL's last path segment. It returns that file,
 * or null when the URL is null or empty, the response is unsuccessful, or there is no body.
 */
package app.upload.album

import android.net.Uri
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.utils.MediaManager
import okhttp3.Request
import okio.buffer
import okio.sink
import java.io.File

class DownloadOriginFileCoroutine(
    private val media: ResultMedia,
    private val task: ChatRoomPresenter
) {
    fun download(): File? {
        val url = media.mediaOriginPath
        if (url.isNullOrEmpty()) return null

        val request = Request.Builder().url(url).build()
        // execute blocks the calling thread; DownloadMediaCoroutine runs this on Dispatchers.IO.
        val response = task.okHttpClient.value.newCall(request).execute()
        if (!response.isSuccessful) {
            response.close()
            return null
        }
        val uri = Uri.parse(media.mediaOriginPath ?: "")

        val (_, size) = MediaManager.getFileNameAndSize(task.getContext(), uri)
        val fileName = uri.lastPathSegment ?: ""
        // A segment such as photo.jpg gives the extension jpg; a name with no dot gives an empty
        // extension.
        val extension = fileName.substringAfterLast('.', "")
        val file = MediaManager.createCacheFile(task.getContext(), fileName, extension, size, media.mediaRefKey)

        val body = response.body ?: return null
        val source = body.source()
        file.createNewFile()
        val sink = file.sink().buffer()
        try {
            sink.writeAll(source)
        } finally {
            sink.close()
            body.close()
        }
        return file
    }
}
