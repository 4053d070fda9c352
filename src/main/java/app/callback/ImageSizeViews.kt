package app.callback

import android.widget.ImageView

/** Loads the image at [url] into this view, with [placeholderRes] shown until it arrives. */
fun ImageView.loadImageWithSize(url: String?, placeholderRes: Int) =
    ImageUtils.loadImageWithSize(this, url, placeholderRes)
