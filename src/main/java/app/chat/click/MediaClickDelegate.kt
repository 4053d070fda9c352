/*
 * Adapts a three-argument media click callback onto MediaListViewHolder.onClick; the position is
 * dropped, and the view and media are passed on.
 */
package app.chat.click

import android.view.View
import gochat.thai.app.data.entity.realm.ResultMedia

class MediaClickDelegate(val owner: MediaListViewHolder) :
    Function3<Int, ResultMedia, View, Unit> {
    override fun invoke(position: Int, media: ResultMedia, view: View) {
        owner.onClick(view, media)
    }
}
