package app.album.detail

import gochat.thai.app.data.entity.realm.Avatar
import gochat.thai.app.data.entity.realm.MediaAlbum
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.entity.realm.User

/**
 * Sets the album item's owner from the room member who added it (null: none found). The item
 * keeps its owner as a User, so the member's name, phone, avatar and deleted flag are carried over
 * the way the group member lists turn members into users (MemberListMapper).
 */
fun MediaAlbum.setMember(member: Member?) {
    this.member = member?.let {
        User().apply {
            id = it.id ?: ""
            displayName = it.displayName
            rename = it.rename
            dialCode = it.dialCode ?: ""
            mobile = it.mobile ?: ""
            avatars = it.avatar?.let { url -> Avatar(url, url, url) }
            isDeletedAccount = it.isDeletedAccount ?: false
        }
    }
}
