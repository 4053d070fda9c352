package util

import androidx.appcompat.app.AppCompatActivity
import app.ui.ViewHelper

/** Opening a link the user tapped in the chat (a link preview). */
object LinkUtils {

    /**
     * Opens [url] as ViewHelper.openUrl does (an in-app link where the app allows it, else a
     * Custom Tab); [failed] runs when no app can open it.
     */
    fun openLink(activity: AppCompatActivity, url: String, failed: () -> Unit) =
        ViewHelper.openUrl(activity, url, true, failed)
}
