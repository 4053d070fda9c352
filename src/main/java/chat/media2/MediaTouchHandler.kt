/*
 * Forwards only the motion event of a media touch to the chat holder; the position and media are
 * dropped.
 */
package chat.media2

import android.view.MotionEvent
import gochat.thai.app.data.entity.realm.ResultMedia

class MediaTouchHandler(
    private val holder: ChatMediaViewHolder
) : (Int, ResultMedia, MotionEvent) -> Unit {
    override fun invoke(pos: Int, media: ResultMedia, event: MotionEvent) {
        holder.onTouch(event)
    }
}
