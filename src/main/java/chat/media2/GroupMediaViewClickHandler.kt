/*
 * Routes a media click to the group holder, passing the view first and the media second.
 */
package chat.media2

import android.view.View
import gochat.thai.app.data.entity.realm.ResultMedia

class GroupMediaViewClickHandler(
    private val holder: GroupMediaViewHolder
) : (Int, ResultMedia, View) -> Unit {
    override fun invoke(p1: Int, p2: ResultMedia, p3: View) {
        holder.onClick(p3, p2)
    }
}
