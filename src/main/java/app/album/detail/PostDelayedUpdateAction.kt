/*
 * Callback that swaps the activity's pending members updater for one built from a new (members,
 * media albums) pair and posts it on the activity's handler.
 */
package app.album.detail

import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailActivity
import gochat.thai.app.data.entity.realm.MediaAlbum
import gochat.thai.app.data.entity.realm.Member

class PostDelayedUpdateAction(private val activity: AlbumDetailActivity) : (Pair<*, *>) -> Unit {
    override fun invoke(p: Pair<*, *>) {
        // The old updater is removed before it is replaced, so only the latest pair runs when
        // updates arrive in quick succession; the zero delay still queues it behind messages
        // already on the handler.
        activity.handler.removeCallbacks(activity.membersUpdater)
        activity.membersUpdater = activity.AlbumMembersUpdater(p as Pair<List<Member>, List<MediaAlbum>>)
        activity.handler.postDelayed(activity.membersUpdater, 0)
    }
}
