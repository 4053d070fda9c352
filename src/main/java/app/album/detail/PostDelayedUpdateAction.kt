package app.album.detail

import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailActivity

class PostDelayedUpdateAction(private val activity: AlbumDetailActivity) : (Pair<*, *>) -> Unit {
    override fun invoke(p: Pair<*, *>) {
        // Dropping the pending task first means only the newest pair gets applied.
        activity.handler.removeCallbacks(activity.updateRunnable)
        activity.updateRunnable = activity.UpdateTask(p)
        activity.handler.postDelayed(activity.updateRunnable, 0)
    }
}
