/*
 * Forwards a touch on a media item to the holder's onTouchDown with the motion event; position and
 * media are ignored.
 */
package app.chat.message2

import android.view.MotionEvent

import gochat.thai.app.data.entity.realm.ResultMedia

internal class MediaTouchHandler(private val owner: NoteMessageViewHolder) :
    Function3<Int, ResultMedia, MotionEvent, Unit> {
    override fun invoke(
        position: Int,
        media: ResultMedia,
        event: MotionEvent
    ) {
        owner.onTouchDown(event)
    }
}
