/*
 * Click handler that closes the album member dialog, then hands the clicked item to the dialog's
 * listener.
 */
package album.member

import gochat.thai.app.presentation.dialog.dialog_album_member.DialogAlbumMember

class AlbumMemberSelectHandler(private val dialog: DialogAlbumMember) :(AlbumMemberItem) -> Unit{
    override fun invoke(memberItem: AlbumMemberItem) {
        dialog.dismiss()
        dialog.memberClickListener?.invoke(memberItem)
    }
}
