/*
 * Resolves a FileInfo for every URI, one at a time on the IO dispatcher, keeping the input order,
 * so the result is as long as uris and is empty for an empty array.
 */
package app.ui

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileInfoArrayContinuation(
    val appContext: Context,
    val uris: Array<Uri>
) {
    suspend operator fun invoke(): Array<FileInfo> {
        val values = ArrayList<FileInfo>(uris.size)
        for(uri in uris) {
            val fileInfo = withContext(Dispatchers.IO) {
                FileInfoContinuation(
                    appContext,
                    uri
                )()
            }
            values.add(
                fileInfo
            )
        }

        return values.toTypedArray()
    }
}
