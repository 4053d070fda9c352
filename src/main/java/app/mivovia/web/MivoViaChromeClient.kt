/*
 * Copies each page title the web view reports into the toolbar of the hosting activity, whose
 * binding must be a WebViewBinding2 for the cast to succeed.
 */
package app.mivovia.web

import android.webkit.WebChromeClient
import android.webkit.WebView
import app.databinding.WebViewBinding2
import gochat.thai.app.presentation.chatroom.oa_webhook.MivoViaActivity

class MivoViaChromeClient(val activity: MivoViaActivity) : WebChromeClient() {
    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        // The title is read back from the view rather than taken from the argument, and a null
        // view gives an empty toolbar title.
        val webPageTitle = view?.title.orEmpty()
        view?.url

        (activity.binding as WebViewBinding2).toolbar.title = webPageTitle
    }
}
