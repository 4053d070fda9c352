/*
 * Forwards only the motion event of a media touch to the group holder; the position and media are
 * dropped.
 */
package chat.media2

import android.view.MotionEvent
import gochat.thai.app.data.entity.realm.ResultMedia

class GroupMediaTouchHandler(
    private val holder: GroupMediaViewHolder
) : (Int, ResultMedia, MotionEvent) -> Unit {
    override fun invoke(p1: Int, p2: ResultMedia, p3: MotionEvent) {
        holder.onTouch(p3)
    }
}
