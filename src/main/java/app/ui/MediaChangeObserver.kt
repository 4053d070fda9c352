package app.ui

import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import app.chat.Media

/**
 * What the media picker hears from MediaStore while it is open: the ContentObserver registered for
 * it (kept, so it is registered only once), the main-thread handler that observer reports on, and
 * the callbacks for a newly added item (with its album's bucket id) and for a changed one.
 */
class MediaChangeObserver(val context: Context) {
    val handler = Handler(Looper.getMainLooper())
    var mediaObserver: ContentObserver? = null
    var onMediaInserted: ((String, Media) -> Unit)? = null
    var onMediaUpdated: ((Media) -> Unit)? = null
}
