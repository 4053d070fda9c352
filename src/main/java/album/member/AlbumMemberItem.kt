/*
 * Holds one album member row: who added it, the member, a count and a selection flag.
 */
package album.member

import gochat.thai.app.data.entity.realm.Member

class AlbumMemberItem(
    val addBy: AddedByType = AddedByType.NONE,
    val member: Member? = null,
    val count: Int = 0,
    var selected: Boolean = false,
)
