/*
 * Carries album request fields that Gson maps to the JSON keys named in each annotation. Every
 * property is nullable and defaults to null, so callers set only what a given action needs.
 */
package app.request

import com.google.gson.annotations.SerializedName
import gochat.thai.app.data.entity.realm.MediaAlbum

data class AlbumRequest(
    @SerializedName("sessionId")
    var sessionId: String? = null,
    @SerializedName("albumId")
    var albumId: String? = null,
    @SerializedName("actionName")
    var actionName: String? = null,
    @SerializedName("mediaAlbum")
var mediaAlbum: List<MediaAlbum>? = null,
@SerializedName("referenceKey")
var referenceKey: String? = null,
@SerializedName("mediaUploadId")
var mediaUploadId: String? = null
) {
override fun toString(): String {
    // Log text labels referenceKey as msgReferenceKey, although its JSON key stays referenceKey.
    return "AlbumRequest(sessionId=" + this.sessionId + ", albumId=" + this.albumId + ", actionName=" + this.actionName + ", mediaAlbum=" + this.mediaAlbum + ", msgReferenceKey=" + this.referenceKey + ", mediaUploadId=" + this.mediaUploadId + ")"
}
}
