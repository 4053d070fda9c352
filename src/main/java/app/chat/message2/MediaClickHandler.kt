/*
 * Adapts a media item click into a call to the holder's onMediaClicked with the clicked view and
 * media, ignoring the position.
 */
package app.chat.message2

import android.view.View

import gochat.thai.app.data.entity.realm.ResultMedia

internal class MediaClickHandler(private val owner: NoteMessageViewHolder) :
    Function3<Int, ResultMedia, View, Unit> {
    override fun invoke(
        position: Int,
        media: ResultMedia,
        view: View
    ) {
        owner.onMediaClicked(view, media)
    }
}
