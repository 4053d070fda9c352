/*
 * Routes a media click to the chat holder, passing the view first and the media second.
 */
package chat.media2

import android.view.View
import gochat.thai.app.data.entity.realm.ResultMedia

class MediaViewClickHandler(
    private val holder: ChatMediaViewHolder
) : (Int, ResultMedia, View) -> Unit {
    override fun invoke(pos: Int, media: ResultMedia, v: View) {
        holder.onClick(v, media)
    }
}
