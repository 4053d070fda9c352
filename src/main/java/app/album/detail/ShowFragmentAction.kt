/*
 * Shows a text message as an alert dialog in the activity's fragment manager, with
 * DialogCloseCallback as its callback.
 */
package app.album.detail

import app.callback.ImageUtils
import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailActivity

class ShowFragmentAction(private val activity: AlbumDetailActivity) : (String) -> Unit {
    override fun invoke(msg: String) {
        ImageUtils.showAlertMessageWithCallback(activity.supportFragmentManager, msg, true, DialogCloseCallback)
    }
}
