package gochat.thai.app.start

import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import org.robolectric.shadows.ShadowContentResolver
import java.io.File

/** The device's gallery, as the media store lists it to the pickers: [count] pictures (one unless told), each [file] of [width]x[height] (a PNG). */
fun galleryHolds(file: File, width: Int, height: Int, count: Int = 1) {
    ShadowContentResolver.registerProviderInternal("media", object : ContentProvider() {
        override fun onCreate() = true
        override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf("_id", "_display_name", "_data", "width", "height", "mime_type", "duration", "bucket_id", "bucket_display_name"))
                .apply { repeat(count) { addRow(arrayOf<Any?>(7L + it, file.name, file.path, width, height, "image/png", null, "b1", "Camera")) } }
        override fun getType(u: Uri) = "image/png"
        override fun insert(u: Uri, v: ContentValues?): Uri? = null
        override fun delete(u: Uri, s: String?, a: Array<String>?) = 0
        override fun update(u: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    })
}
