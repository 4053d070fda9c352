/*
 * Adapts an item click callback, dropping the index and passing the clicked view and media to
 * MediaViewHolder.onClick.
 */
package chat.media

import android.view.View
import gochat.thai.app.data.entity.realm.ResultMedia

internal class MediaViewLambda(private val holder: MediaViewHolder) : (Int, ResultMedia, View) -> Unit {
    override operator fun invoke(index: Int, media: ResultMedia, view: View) {
        holder.onClick(view, media)
    }
}
