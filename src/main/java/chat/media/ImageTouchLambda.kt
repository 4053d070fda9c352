/*
 * Adapts an item touch callback, dropping the index and media and passing the MotionEvent to
 * ImageViewHolder.onTouch.
 */
package chat.media

import android.view.MotionEvent
import gochat.thai.app.data.entity.realm.ResultMedia

internal class ImageTouchLambda(private val holder: ImageViewHolder) : (Int, ResultMedia, MotionEvent) -> Unit {
    override operator fun invoke(index: Int, media: ResultMedia, event: MotionEvent) {
        holder.onTouch(event)
    }
}
