package gochat.thai.app.utils

import android.content.Context
import app.chat.Album2
import app.ui.AlbumStore
import app.ui.AllAlbumsContinuation
import app.ui.MediaListState
import app.ui.getMediasCoroutine
import kotlin.jvm.internal.Ref

/** Pages through the device's media store for the media picker. */
object MediaStoreUtils {
    /** Rows read per call (see AllAlbumsContinuation). */
    private const val PAGE_SIZE = 20

    /**
     * One page of album buckets from [albumIndex]; the first page (index 0) also holds the recent
     * album and, unless [showAllType] (photos only) is set, the video album.
     */
    internal suspend fun getAllAlbums(context: Context, albumIndex: Int, showAllType: Boolean, sort: Boolean): AlbumStore =
        AllAlbumsContinuation(
            context, Ref.BooleanRef(), Ref.IntRef().apply { element = albumIndex },
            PAGE_SIZE, albumIndex, showAllType, sort
        )()

    /** One page of the media of [album] from row [offset]. */
    suspend fun getMedias(context: Context, album: Album2?, isImageOnly: Boolean, isASC: Boolean, offset: Int): MediaListState =
        getMediasCoroutine(album, isImageOnly, isASC, context, offset, mutableListOf(), PAGE_SIZE)
}
