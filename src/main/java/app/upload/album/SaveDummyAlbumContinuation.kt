/*
 * Other errors save the album locally and report that album. Membership or group-missing errors
 * report from the session's cached data.
 */
package app.upload.album

import androidx.lifecycle.asFlow
import app.model.ErrorCode

internal suspend fun AlbumUploadTask.saveDummyAlbumFailed(error: ErrorCode) {
  if (error != ErrorCode.NOT_MEMBER_IN_GROUP && error != ErrorCode.GROUP_NOT_FOUND) {
    albumRepository.saveAlbumLocally(album).asFlow().collect(AlbumSaveCollector(this))
  } else {
    albumRepository.getSessionLiveData(sessionId).asFlow().collect(AlbumCachedCollector(this))
  }
}
