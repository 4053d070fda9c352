/*
 * Read access to the album detail screen's state: the album, a member filter, three media item
 * lists, the members, the display mode and a mutable select-mode flag.
 */
package gochat.thai.app.presentation.chat_gallery.album.detail

import album.member.AlbumMemberItem
import app.album.detail.AlbumDetailMode
import gochat.thai.app.data.entity.realm.Album
import gochat.thai.app.data.entity.realm.Member
import app.media.MediaContentItem

interface IAlbumDetailAdapter {
    var isSelectMode: Boolean

    fun album(): Album?

    fun filter(): AlbumMemberItem?

    fun images(): List<MediaContentItem>

    fun medias(): List<MediaContentItem>

    fun members(): List<Member>

    fun mode(): AlbumDetailMode

    fun videos(): List<MediaContentItem>
}
