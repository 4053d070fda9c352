package app.ui

import android.content.Context
import android.net.Uri

/**
 * Sends the files picked in the chat room's file chooser (several at once) as a share into the
 * room: the share handler sorts them by type, checks count and size, and sends them.
 */
fun SendMultiFileJob(context: Context, uris: List<Uri>, shareHandler: ShareHandler) {
    shareHandler.shareMedia(shareHandler.buildMediaList(ArrayList(uris)), true)
}
