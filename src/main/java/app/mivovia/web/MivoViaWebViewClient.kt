/*
 * Overrides nothing, so every WebViewClient callback keeps its default behaviour.
 */
package app.mivovia.web

import android.webkit.WebViewClient

class MivoViaWebViewClient : WebViewClient() {

}
