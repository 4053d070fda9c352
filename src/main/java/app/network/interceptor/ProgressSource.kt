/*
 * Counts bytes as they pass through a download's source and posts a progress event after every
 * read, taking the total length and the id from the owning body.
 */
package app.network.interceptor

import app.event.EventBus
import app.event.GlideProgressDownload
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource

internal class ProgressSource(
    delegate: BufferedSource,
    private val body: ProgressResponseBody,
) : ForwardingSource(delegate) {

    private var bytesRead = 0L

    override fun read(sink: Buffer, byteCount: Long): Long {
        val read = super.read(sink, byteCount)
        // End of stream returns -1, which adds nothing and marks the event done.
        bytesRead += if (read != -1L) read else 0L

        EventBus.post(
            GlideProgressDownload(
                bytesRead = bytesRead,
                contentLength = body.contentLength(),
                id = body.imageId,
                done = read == -1L
            )
        )

        return read
    }
}
