/*
 * Forwards a media selection to the group holder and drops the position argument.
 */
package chat.media2

import gochat.thai.app.data.entity.realm.ResultMedia

class GroupMediaSelectHandler(
    private val holder: GroupMediaViewHolder
) : (Int, ResultMedia) -> Unit {
    override fun invoke(p1: Int, p2: ResultMedia) {
        holder.onSelect(p2)
    }
}
