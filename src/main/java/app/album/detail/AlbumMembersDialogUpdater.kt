/*
 * Fills the activity's member dialog from a (maximum member count, member list) pair, sets
 * AlbumSelectionLambda as the click listener and then shows the dialog.
 */
package app.album.detail

import album.member.AlbumMemberItem
import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailActivity

class AlbumMembersDialogUpdater(private val t: AlbumDetailActivity) : (Any?) -> Unit {
  override fun invoke(p1: Any?) {
    // The first element must be a Number and the second a List, otherwise the casts below throw.
    val (maxMember, albumMemberList) = p1 as Pair<*,*>
    t.memberDialog.memberCount = (maxMember as Number).toInt()
    t.memberDialog.members = (albumMemberList as List<AlbumMemberItem>)
    t.memberDialog.adapter?.setItems(albumMemberList.toMutableList())
    t.memberDialog.memberClickListener = AlbumSelectionLambda(t)
    t.memberDialog.show()
  }
}
