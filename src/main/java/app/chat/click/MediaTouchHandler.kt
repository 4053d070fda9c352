/*
 * Passes a touch on a media item to MediaMessageViewHolder.onTouch; only the MotionEvent is
 * forwarded, and the position and media are dropped.
 */
package app.chat.click

import android.view.MotionEvent
import gochat.thai.app.data.entity.realm.ResultMedia

internal class MediaTouchHandler(val owner: MediaMessageViewHolder) :
    Function3<Int, ResultMedia, MotionEvent, Unit> {
    override fun invoke(position: Int, media: ResultMedia, event: MotionEvent) {
        owner.onTouch(event)
    }
}
