/*
 * Ignores the tapped media and reports the holder's current item to onMediaClick, if one is set.
 */
package chat.media2

import gochat.thai.app.data.entity.realm.ResultMedia

class GroupMediaCallback(
    private val holder: GroupMediaViewHolder
) : (ResultMedia) -> Unit {
    override fun invoke(media: ResultMedia) {
        holder.onMediaClick?.invoke(holder.getCurrentItem())
    }
}
