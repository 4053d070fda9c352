/*
 * Loads one page of image albums from MediaStore, one cursor row per bucket, newest modification
 * first, and packs them into an AlbumStore. The read position and the all-loaded flag live in Ref
 * holders that the caller supplies, so each invocation resumes where the previous one stopped and
 * writes its progress back into them. Unless requestAlbums is nonzero, a recent album is put first
 * and, when isAsc is false, a non-empty video album is put second.
 */
package app.ui

import android.content.ContentResolver
import android.content.Context
import android.os.Bundle
import android.provider.MediaStore
import app.chat.Album2
import gochat.thai.app.utils.MediaManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AllAlbumsContinuation(
    val context: Context,
    val allAlbumLoaded: Ref.BooleanRef,
    val i: Ref.IntRef,
    val pageSize: Int,
    val requestAlbums: Int,
    val isAsc: Boolean,
    val asc: Boolean
) {
    suspend operator fun invoke(): AlbumStore{
        val storeAlbums = arrayListOf<Album2>()
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

        val projection = arrayOf(
            MediaStore.Images.ImageColumns.BUCKET_ID,
            MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
            MediaStore.Images.ImageColumns.DATA
        )

        val query = Bundle()
        query.putString(
            ContentResolver.QUERY_ARG_SQL_SORT_ORDER,
            MediaStore.Images.ImageColumns.DATE_MODIFIED + " DESC"
        )
        query.putString(
            ContentResolver.QUERY_ARG_SQL_GROUP_BY,
            MediaStore.Images.ImageColumns.BUCKET_ID
        )

        val cursor = context.contentResolver.query(
            uri,
            projection,
            query,
            null
        )

        val size = cursor?.count ?: 0
        // An empty or null cursor marks everything as loaded and leaves the page empty.
        if(size <= 0) {
            cursor?.close()
            allAlbumLoaded.element = true
        } else {
            if(cursor != null) {
                // Load one page of albums, continuing from the current position
                while (cursor.moveToPosition(i.element)) {
                    i.element++
                    val fileBucket = MediaManager.getBucketInfo(context, uri, cursor)
                    storeAlbums.add(fileBucket)
                    if((i.element % pageSize) == 0) {
                        break
                    }
                }
                cursor.close()
                allAlbumLoaded.element = i.element == size
            }
        }

        // A nonzero request returns the bare page without the extra albums.
        if (requestAlbums != 0) {
            return AlbumStore(
                allAlbumLoaded.element,
                i.element,
                size,
                storeAlbums
            )
        }

        // A new album for gallery
        val recentAlbum = withContext(Dispatchers.IO) {
            context.recentAlbum(
                asc
            )
        }

        storeAlbums.add(
            0,
            recentAlbum
        )

        if (!isAsc) {
            val additionalAlbum = withContext(Dispatchers.IO) {
                context.videoAlbum()
            }

            // Only list the additional album when it is not empty
            if (additionalAlbum.count != 0) {
                storeAlbums.add(
                    1,
                    additionalAlbum
                )
            }
        }

        return AlbumStore(
            allAlbumLoaded.element,
            i.element,
            size,
            storeAlbums
        )
    }
}
