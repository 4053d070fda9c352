/*
 * Tap callback for link rows that opens the preview's URL in the fragment's activity. It then
 * refuses further opens until the shared linkOpened flag is cleared again by
 * LoadingFlagResetHandler.
 */
package app.profile2

import androidx.appcompat.app.AppCompatActivity
import app.chat.UrlPreview
import app.ui.ViewHelper
import gochat.thai.app.presentation.profile.shared_content.link.SharedContentLinkFragment

class LinkOpenHandler(private val fragment: SharedContentLinkFragment) : (UrlPreview) -> Unit {
    override fun invoke(item: UrlPreview) {
        fragment.getState().let {
            if (!it.linkOpened) {
                // The flag is set before opening, so a second quick tap is ignored even if the
                // activity check below fails.
                it.linkOpened = true
                val activity = fragment.activity
                if (activity is AppCompatActivity) {
                    ViewHelper.openUrl(activity, item.url, failed = null)
                }
            }
        }
    }
}
