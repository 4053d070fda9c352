package util

import android.view.View
import android.widget.ImageView
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.ResultMedia

/**
 * The badge on a video tile: the expired icon when [media] has expired or can no longer be used,
 * else the play icon, shown when [showPlay] (an expired badge always shows). [onExpired] is told
 * whether the media showed as expired.
 */
fun bindMediaPlayIcon(view: ImageView, media: ResultMedia, onExpired: (Boolean) -> Unit, showPlay: Boolean) {
    val expired = media.isFileInvalid()
    view.setImageResource(if (expired) R.drawable.ic_file_expired else R.drawable.ic_play)
    view.visibility = if (expired || showPlay) View.VISIBLE else View.GONE
    onExpired(expired)
}
