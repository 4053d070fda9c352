/*
 * Glide listener that resumes a suspended caller with a room avatar. On success it passes the
 * loaded bitmap; on failure it passes a bundled placeholder. A shared flag makes sure the
 * continuation is resumed at most once, because resuming it a second time throws.
 */
package app.callback

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import model.SessionType
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.Room
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

class RoomAvatarGlideListener(
    private val room: Room,
    private val context: Context,
    private val done: Ref.BooleanRef,
    private val continuation: Continuation<Bitmap?>
): RequestListener<Bitmap> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
        // Group rooms get the group image; every other session type gets the person image.
        val resId = if (room.sessionType == SessionType.GROUP) {
            R.drawable.group1
        } else {
            R.drawable.man_heroine1
        }
        // Decoding can return null, and a null is then passed to the caller as is.
        val finalBitmap: Bitmap? =
            BitmapFactory.decodeResource(context.resources, resId)
        if (!done.element) {
            // Bitmap fails to load, use fallback as default
            continuation.resume(finalBitmap); done.element = true
        }
        // Returning false lets Glide go on to update the target as it normally would.
        return false
    }

    override fun onResourceReady(
        resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean
    ): Boolean {
        // The same flag guards the success path, so only the first outcome reaches the caller.
        if (!done.element) {
            continuation.resume(resource); done.element = true
        }
        return false
    }
}
