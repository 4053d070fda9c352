package extensions

import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import app.callback.ImageUtils
import gochat.thai.app.data.entity.realm.ResultMedia

/** Receiver forms of the app's view helpers in [ImageUtils] and app.callback. */

/** Loads [url] into this view with the icon placeholder (see [ImageUtils.loadImageWithIcon]). */
fun ImageView.loadImageWithIcon(url: String) = ImageUtils.loadImageWithIcon(this, url)

/** Runs [action] on a click unless another debounced click was just accepted. */
fun View.setOnClickDebounced(action: (View) -> Unit) = ImageUtils.setOnClickDebounced(this, action)

/** Whether this index may be read from [list]. */
fun Int.isValidIndex(list: Collection<*>?): Boolean = app.callback.isValidIndex(this, list)

/** A text longer than a chat message may be (1,000 characters) counts as long. */
private const val LONG_TEXT_LIMIT = 1000

fun String.isLongText(): Boolean = length > LONG_TEXT_LIMIT

/** Text checks of the note screens. */
object StringChecks {
    /** True for a note text long enough to be shown cut, with its own formatting. */
    @JvmStatic
    fun isFormattedText(text: String): Boolean = text.isLongText()
}

/**
 * Shows [media]'s preview: the server's thumbnail (or the larger image) once uploaded, the local
 * original before that.
 */
fun ImageView.setImageResult(media: ResultMedia) {
    val url = media.imageThumbnail ?: media.imageMedium ?: media.imageSource ?: media.mediaOriginPath
    ImageUtils.loadImageWithSize(this, url, 0)
}

fun ImageView.setImageAvatar(url: String?) {
    ImageUtils.loadImageWithPlaceholder(this, url.orEmpty())
}

/** Loads [url], showing [placeholderRes] while it loads and when it fails. */
fun ImageView.setImageRes(url: String?, placeholderRes: Int) {
    ImageUtils.loadImageWithSize(this, url, placeholderRes)
}

/** Runs [block] once the storage permission is granted; a denial does nothing. */
fun checkWriteStoragePermission(activity: AppCompatActivity, showSettings: Boolean, block: () -> Unit) {
    ImageUtils.requestStoragePermissionFor(activity, showSettings) { granted -> if (granted) block() }
}

/**
 * Asks for the storage permission through [manager]; [callback] hears whether it was granted.
 * [showSettings] offers the app's settings after a permanent denial.
 */
fun requestStoragePermissionFor(
    activity: AppCompatActivity,
    manager: FragmentManager,
    callback: (Boolean) -> Unit,
    showSettings: Boolean = true
) {
    ImageUtils.requestStoragePermission(activity, manager, callback, showSettings)
}
