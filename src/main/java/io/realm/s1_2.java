/*
 * Declares a realmGet$ and realmSet$ pair for each of fourteen fields, among them two Date
 * timestamps and a RealmList of MediaAlbum entries.
 */
package io.realm;

import gochat.thai.app.data.entity.realm.MediaAlbum;

import java.util.Date;

public interface s1_2 {
    public String realmGet$albumId();
    public void realmSet$albumId(String value);
    public String realmGet$creatorId();
    public void realmSet$creatorId(String value);
    public String realmGet$albumName();
    public void realmSet$albumName(String value);
    public Date realmGet$createdTime();
    public void realmSet$createdTime(Date value);
    public Date realmGet$updatedTime();
    public void realmSet$updatedTime(Date value);
    public RealmList<MediaAlbum> realmGet$mediaAlbums();
    public void realmSet$mediaAlbums(RealmList<MediaAlbum> value);
    public String realmGet$_status();
    public void realmSet$_status(String value);
    public String realmGet$_actionName();
    public void realmSet$_actionName(String value);
    public String realmGet$errorCode();
    public void realmSet$errorCode(String value);
    /**
     * Boolean and Integer are boxed here and in the two Integer pairs below, so callers can pass
     * and receive null for these three fields.
     */
    public Boolean realmGet$isDownloadFailed();
    public void realmSet$isDownloadFailed(Boolean value);
    public Integer realmGet$mediaCount();
    public void realmSet$mediaCount(Integer value);
    public Integer realmGet$mediaCountUpload();
    public void realmSet$mediaCountUpload(Integer value);
    public String realmGet$sessionId();
    public void realmSet$sessionId(String value);
    public String realmGet$mediaUploadId();
    public void realmSet$mediaUploadId(String value);
}
