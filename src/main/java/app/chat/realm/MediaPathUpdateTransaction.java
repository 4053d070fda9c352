/*
 * Records where a media file was saved, looking up the ResultMedia by mediaRefKey within a Realm
 * transaction. The share flag picks the field: the temporary share path when true, the download
 * path otherwise. When no row matches, the database is left unchanged.
 */
package app.chat.realm;

import gochat.thai.app.data.entity.realm.ResultMedia;

import app.data.RealmQueryHelper;

import io.realm.Realm;

public final class MediaPathUpdateTransaction implements Realm.Transaction {
    public final String mediaRefKey;
    public final boolean share;
    public final String filePath;

        public MediaPathUpdateTransaction(String mediaRefKey, String filePath, boolean share) {
            this.mediaRefKey = mediaRefKey;
            this.share = share;
            this.filePath = filePath;
        }

        @Override
        public final void execute(Realm realm) {
                ResultMedia media = (ResultMedia) RealmQueryHelper.buildQuery(realm, ResultMedia.class, "mediaRefKey", mediaRefKey);
                if (media != null) {
                        if (share) {
                                media.setFileTmpPathShare(filePath);
                        } else {
                                media.setFileDownloadPath(filePath);
                        }
                }
        }
}
