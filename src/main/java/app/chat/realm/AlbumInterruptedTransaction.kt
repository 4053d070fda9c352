package app.chat.realm

import enums.AlbumStatus
import gochat.thai.app.data.entity.realm.Album
import io.realm.Realm

/**
 * Run once at process start, right after MainApplication cancels the album upload works and clears
 * the worker cache: an album still marked UPLOADING or DOWNLOADING has lost its worker, so it is
 * marked FAIL, the state from which the album screens offer to try again.
 */
class AlbumInterruptedTransaction : Realm.Transaction {
    override fun execute(realm: Realm) {
        for (album in realm.where(Album::class.java).findAll()) {
            if (album.status == AlbumStatus.UPLOADING || album.status == AlbumStatus.DOWNLOADING) {
                album.status = AlbumStatus.FAIL
            }
        }
    }
}
