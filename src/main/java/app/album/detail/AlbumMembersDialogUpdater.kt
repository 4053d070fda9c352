package app.album.detail

import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailActivity

class AlbumMembersDialogUpdater(private val t: AlbumDetailActivity) : (Any?) -> Unit {
  override fun invoke(p1: Any?) {
    // Expects a Pair of max member count and member list, and any other shape throws.
    val (maxMember, albumMemberList) = p1 as Pair<*,*>
    t.memberDialog.value.maxMember =  (maxMember as Number).toInt()
    t.memberDialog.value.members = (albumMemberList as List<MediaMember>)
    t.memberDialog.value.adapter?.setItems(albumMemberList.toMutableList())
    t.memberDialog.value.onMemberClick = MemberClickHandler(t)
    // All fields and the click handler are set before show().
    t.memberDialog.value.show()
  }
}
