package extensions

import android.view.View
import android.widget.ImageView
import app.callback.ImageUtils

/** Receiver forms of the app's view helpers in [ImageUtils] and app.callback. */

/** Loads [url] into this view with the icon placeholder (see [ImageUtils.loadImageWithIcon]). */
fun ImageView.loadImageWithIcon(url: String) = ImageUtils.loadImageWithIcon(this, url)

/** Runs [action] on a click unless another debounced click was just accepted. */
fun View.setOnClickDebounced(action: (View) -> Unit) = ImageUtils.setOnClickDebounced(this, action)

/** Whether this index may be read from [list]. */
fun Int.isValidIndex(list: Collection<*>?): Boolean = app.callback.isValidIndex(this, list)
