/*
 * Opens a file in an external app: it gets a content Uri for the file through ImageUtils, looks up
 * its MIME type and passes a view intent to the fragment.
 */
package app.chatroom.actions

import android.content.Intent
import app.callback.ImageUtils
import gochat.thai.app.presentation.base.BaseActivity
import gochat.thai.app.presentation.chatroom.ChatRoomFragment
import java.io.File

class OpenFileAction (
    val file: File,
    val fragment: ChatRoomFragment
): (Any) -> Unit {
    override fun invoke(activity: Any) {
        // The argument must be a BaseActivity, otherwise the cast throws.
        activity as BaseActivity<*>
        val fileUri = ImageUtils.getUriForFile(activity, file)
        // getType can return null, and then the intent carries no type.
        val mime: String? = activity.contentResolver.getType(fileUri)
        val openFileIntent = Intent().apply {
            action = Intent.ACTION_VIEW
            setDataAndType(fileUri, mime)
            // Lets the receiving app read and write this Uri.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }
        fragment.startExternalIntent(openFileIntent)
    }
}
