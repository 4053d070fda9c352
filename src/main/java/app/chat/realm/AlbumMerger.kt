/*
 * Merges an album from the server into the stored album with the same albumId, and must run inside
 * a write transaction because it changes managed objects. If no album is stored, the server album
 * is saved and returned. Otherwise the stored album takes the server's name, session, count and
 * times, and its media list is reconciled entry by entry through mediaRefKey. The result is an
 * unmanaged copy from copyFromRealm, so it stays usable after the transaction.
 */
package app.chat.realm

import gochat.thai.app.data.entity.realm.Album
import gochat.thai.app.data.entity.realm.MediaAlbum
import app.data.RealmQueryHelper
import io.realm.Realm

class AlbumMerger : RealmSyncHelper() {
    companion object {
        /** [mergeAlbum] for the Java transactions: the stored album that results. */
        @JvmStatic
        fun saveAlbum(realm: Realm, album: Album): Album = mergeAlbum(realm, album)

        /**
         * Merge một album vào album local hiện có.
         */
        fun mergeAlbum(realm: Realm, serverAlbum: Album): Album {
            val albumId = serverAlbum.albumId
            val localAlbum = RealmQueryHelper.buildQuery(realm, Album::class.java, "albumId", albumId) as Album?

            if (localAlbum == null) {
                // On a first save the object that was passed in is returned, not a copy read back
                // from Realm.
                saveObject(realm, serverAlbum, true)
                return serverAlbum
            } else {
                val oldCount = localAlbum.mediaCount
                // A null server count keeps the stored count.
                val newMediaCount = serverAlbum.mediaCount ?: oldCount ?: 0
                val mediaList = localAlbum.mediaAlbums ?: emptyList()
                val mediaListServer = serverAlbum.mediaAlbums ?: emptyList()

                localAlbum.albumName = serverAlbum.albumName
                localAlbum.sessionId = serverAlbum.sessionId
                localAlbum.mediaCount = newMediaCount
                localAlbum.createdTime = serverAlbum.createdTime
                localAlbum.updatedTime = serverAlbum.updatedTime

                val combinedList = mediaList + mediaListServer

                val onlyServerMedia = mutableListOf<MediaAlbum>()
                for (item in combinedList) {
                    // Only media whose isLocal is false or null are reconciled. Media flagged
                    // local are left out.
                    if (item.isLocal != false && item.isLocal != null) continue
                    onlyServerMedia.add(item)
                }

                // mediaRefKey may be null, so all media without a key share one group.
                val groupedByKey = mutableMapOf<String?, MutableList<MediaAlbum>>()
                for (item in onlyServerMedia) {
                    val key = item.mediaRefKey
                    val list = groupedByKey[key] ?: mutableListOf<MediaAlbum>().also {
                        groupedByKey[key] = it
                    }
                    list.add(item)
                }

                // In each group the first managed item is the stored media and the first unmanaged
                // item is the server's. For example, a key in both lists sets bothExist, a key
                // only stored sets onlyManaged, and a key only from the server falls through to
                // the else branch.
                for (entry in groupedByKey.entries) {
                    val items = entry.value
                    val managed = items.firstOrNull { it.isManaged }
                    val unmanaged = items.firstOrNull { !it.isManaged }

                    val bothExist = managed != null && unmanaged != null
                    val onlyManaged = managed != null && unmanaged == null

                    managed?.sessionId = serverAlbum.sessionId
                    managed?.albumId = albumId

                    if (bothExist) {
                        managed?.update(unmanaged!!)
                    } else if (onlyManaged) {
                        localAlbum.mediaAlbums?.removeIf {
                            it.mediaRefKey == managed?.mediaRefKey
                        }
                    } else {
                        // This branch is reached only when the group has no managed item, so
                        // unmanaged is non-null here.
                        localAlbum.mediaAlbums?.add(unmanaged!!)
                    }
                }

                return realm.copyFromRealm(localAlbum)
            }
        }
    }
}
