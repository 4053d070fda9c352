package extensions

import android.view.View
import android.widget.ImageView
import app.callback.ImageUtils
import app.databinding.ChatStatusBinding

/*
 * The selection toolbox over a media tile (layout_toolbox_select): the checkbox frame, the
 * selection number in it and the delete icon.
 */

/** No toolbox on the tile (edit mode). */
fun ChatStatusBinding.hideToolbox() {
    root.visibility = View.GONE
}

/** An empty checkbox: the tile can be chosen. */
fun ChatStatusBinding.showCheckboxMode() {
    root.visibility = View.VISIBLE
    frameLayoutProgress.visibility = View.VISIBLE
    frameLayoutProgress.isSelected = false
    textViewLabel.visibility = View.GONE
    imageViewIcon.visibility = View.GONE
}

/** A chosen tile's checkbox, with its place in the selection. */
fun ChatStatusBinding.bindCheckboxState(selected: Boolean, number: Int) {
    root.visibility = View.VISIBLE
    frameLayoutProgress.visibility = View.VISIBLE
    frameLayoutProgress.isSelected = selected
    textViewLabel.visibility = if (selected) View.VISIBLE else View.GONE
    textViewLabel.text = number.toString()
    imageViewIcon.visibility = View.GONE
}

/** Loads the image at this path or URL, cropped to the view. */
fun ImageView.loadImageCrop(path: String) = ImageUtils.loadImageCrop(this, path)
