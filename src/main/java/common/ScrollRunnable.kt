package common

import app.chat.UrlPreview
import app.profile2.LinkPreviewAdapter

/**
 * Posted by the shared links tab once it has emptied its list for a new load: puts the loading row
 * (an isLoading UrlPreview, the adapter's view type 99) at the top until LinksLoadHandler replaces
 * the items with the links found. [kind] is the poster's code (1, the links tab).
 */
class ScrollRunnable(val kind: Int, private val adapter: LinkPreviewAdapter) : Runnable {
    override fun run() {
        adapter.items.add(0, UrlPreview(isLoading = true))
        adapter.notifyItemInserted(0)
    }
}
