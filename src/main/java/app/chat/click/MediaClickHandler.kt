/*
 * Forwards a media click to MediaMessageViewHolder.onClick with the view and media; the position
 * is dropped.
 */
package app.chat.click

import android.view.View
import gochat.thai.app.data.entity.realm.ResultMedia

internal class MediaClickHandler(val owner: MediaMessageViewHolder) :
    Function3<Int, ResultMedia, View, Unit> {
    override fun invoke(position: Int, media: ResultMedia, view: View) {
        owner.onClick(view, media)
    }
}
