/*
 * Upserts an Album in a Realm write and posts the outcome to a LiveData. If buildQuery finds no
 * stored album with the same albumId, the given album is saved through RealmSyncHelper and posted
 * as is. Otherwise the stored record takes the incoming upload id, status, action name, error code
 * and download-failed flag, its media list is filtered by LocalAlbumFilter and then extended with
 * the incoming media, and a detached copy of it is posted.
 */
package app.chat.realm;

import androidx.lifecycle.MutableLiveData;

import app.data.RealmQueryHelper;
import gochat.thai.app.data.entity.realm.Album;
import gochat.thai.app.data.entity.realm.MediaAlbum;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.AbstractCollection;
import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumUpsert implements Realm.Transaction {

    public final Album album;

    public final AlbumMerger viewModel;

    public final MutableLiveData live;

    public AlbumUpsert(Album album, AlbumMerger stickerBarViewModel, MutableLiveData mutableLiveData) {
        this.album = album;
        this.viewModel = stickerBarViewModel;
        this.live = mutableLiveData;
    }

    @Override
    public final void execute(Realm it) {

        Album album = this.album;
        Intrinsics.checkNotNullParameter(album, "$album");
        Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
        MutableLiveData mutableLiveData = this.live;
        Intrinsics.checkNotNullParameter(mutableLiveData, "$live");
        Album albumEdit = (Album) RealmQueryHelper.buildQuery(it, Album.class, "albumId", album.getAlbumId());

        if (albumEdit == null) {
            RealmSyncHelper.saveObject(it, album, true);
            mutableLiveData.postValue(album);
            return;
        }

        // A null incoming media list counts as empty, so the stored list is still filtered but
        // nothing is appended.
        Collection mediaAlbums = album.getMediaAlbums();
        if (mediaAlbums == null) {
            mediaAlbums = java.util.Collections.emptyList();
        }

        albumEdit.setMediaUploadId(album.getMediaUploadId());
        albumEdit.setStatus(album.getStatus());
        albumEdit.setActionName(album.getActionName());
        albumEdit.setErrorCode(album.getErrorCode());
        albumEdit.setDownloadFailed(album.isDownloadFailed());

        RealmList<MediaAlbum> mediaAlbumsEdit = albumEdit.getMediaAlbums();
        if (mediaAlbumsEdit != null) {
            // Filtering has to come before the append; done the other way round, incoming entries
            // that match LocalAlbumFilter would be removed too.
            kotlin.collections.CollectionsKt.removeAll((java.util.List<MediaAlbum>) mediaAlbumsEdit, LocalAlbumFilter.INSTANCE);
        }

        AbstractCollection mediaAlbumsEdit2 = albumEdit.getMediaAlbums();
        if (mediaAlbumsEdit2 != null) {
            mediaAlbumsEdit2.addAll(mediaAlbums);
        }

        // copyFromRealm posts a detached snapshot, because the managed albumEdit is tied to this
        // transaction's Realm and cannot be read on the observer's thread.
        mutableLiveData.postValue(it.copyFromRealm(albumEdit));
    }
}
