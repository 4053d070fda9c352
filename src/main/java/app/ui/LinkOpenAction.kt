package app.ui

import androidx.appcompat.app.AppCompatActivity

/**
 * A (String?) -> Unit callback for deep link handling.
 * Passes a non-null link on to [ViewHelper.launchUrl] for the activity.
 * @param activity The host activity.
 * @param callback Callback handed on together with the link.
 */
class LinkOpenAction(
    private val activity: AppCompatActivity,
    private val callback: () -> Unit
) : (String?) -> Unit {
    override fun invoke(url: String?) {
        // A null link is dropped silently, so the callback is never handed on or run from here.
        url?.let {
            ViewHelper.launchUrl(activity, it, true, callback)
        }
    }
}
