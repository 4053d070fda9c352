package app.callback

import android.view.View
import android.widget.ImageView
import app.model.MediaType
import gochat.thai.app.data.entity.realm.ResultMedia

/** Shows [media]'s preview: the server's thumbnail once uploaded, the local original before. */
fun ImageView.loadPreview(media: ResultMedia?) {
    val url = media?.imageThumbnail ?: media?.imageMedium ?: media?.imageSource ?: media?.mediaOriginPath
    ImageUtils.loadImageWithSize(this, url, 0)
}

/**
 * Shows this play button over a video's cell when [show] is set, hides it otherwise;
 * [onShown] hears whether it is shown.
 */
fun ImageView.bindPlayButton(media: ResultMedia?, onShown: (Boolean) -> Unit, show: Boolean) {
    val visible = show && media?.type == MediaType.VIDEO
    visibility = if (visible) View.VISIBLE else View.GONE
    onShown(visible)
}

/** [ImageUtils.loadImageWithPlaceholderSize] for callers that import the function. */
fun loadImageWithPlaceholderSize(view: ImageView, url: String, placeholderRes: Int) =
    ImageUtils.loadImageWithPlaceholderSize(view, url, placeholderRes)
