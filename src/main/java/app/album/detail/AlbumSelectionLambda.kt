/*
 * Filters the adapter by one member: the adapter stores the member as memberFilter, then
 * applyFilter reapplies it.
 */
package app.album.detail

import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailActivity
import album.member.AlbumMemberItem

class AlbumSelectionLambda(private val activity: AlbumDetailActivity) : (AlbumMemberItem) -> Unit {
    override fun invoke(p1: AlbumMemberItem) {
        activity.adapter.memberFilter = p1
        activity.adapter.applyFilter()
    }
}
