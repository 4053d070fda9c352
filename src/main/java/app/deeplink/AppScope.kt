package app.deeplink

import android.content.Context
import android.net.Uri
import com.snocko.goochat.R

/** Which links the app opens itself rather than in a browser tab. */
object AppScope {

    /** True for a link on the app's own link host (R.string.app_link_host), which DeepLinkRouter resolves. */
    fun canOpenInApp(context: Context, url: String): Boolean {
        val host = Uri.parse(url).host ?: return false
        return host.equals(context.getString(R.string.app_link_host), ignoreCase = true)
    }
}
