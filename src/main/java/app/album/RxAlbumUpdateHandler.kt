/*
 * Handles one album job event by posting the album to a view-model event picked by job type. For
 * failed uploads or downloads, it also sends a user message chosen by error code, preferring the
 * album's own error text over a localized default. Events from another session are dropped.
 */
package app.album

import app.album.detail.AlbumJobType
import app.event.AlbumUpdate
import enums.AlbumStatus
import app.model.ErrorCode
import app.storage.UiText2
import com.snocko.goochat.R

internal class RxAlbumUpdateHandler(
    private val viewModel: AlbumListViewModel,
    private val albumUpdate: AlbumUpdate,
) {
    suspend operator fun invoke() {
        // Only updates that carry the current session id reach the list.
        if (albumUpdate.sessionId == viewModel.getSessionId()) {
            val updatedAlbum = albumUpdate.album
            // CREATE posts to albumAddedEvent, DELETE_ALBUM posts to albumUpdatedEvent, and every
            // other listed type posts to albumRemovedEvent; a type with no branch here does
            // nothing.
            when (albumUpdate.updateType) {
                // A new album joins the list.
                AlbumJobType.CREATE -> viewModel.albumAddedEvent.value = updatedAlbum
                // Media being added or a download starting: the row shows the album's new status.
                AlbumJobType.ADD_MEDIA,
                AlbumJobType.DOWNLOAD_ALBUM -> viewModel.albumRemovedEvent.value = updatedAlbum
                // A deleted album leaves the list.
                AlbumJobType.DELETE_ALBUM -> viewModel.albumUpdatedEvent.value = updatedAlbum
                // Finished or stopped operations refresh the row and then reload the whole list.
                AlbumJobType.RENAME,
                AlbumJobType.DELETE_MEDIA,
                AlbumJobType.UPLOAD_CANCEL,
                AlbumJobType.UPLOAD_CANCELED,
                AlbumJobType.DOWNLOAD_ALBUM_CANCEL,
                AlbumJobType.DOWNLOAD_ALBUM_CANCELED,
                AlbumJobType.DOWNLOAD_ALBUM_COMPLETE -> {
                    viewModel.albumRemovedEvent.value = updatedAlbum
                    viewModel.loadAlbumList()
                }
                // The row is always refreshed; messages follow only when the album status is
                // FAIL.
                AlbumJobType.UPLOAD_FAILED,
                AlbumJobType.DOWNLOAD_ALBUM_FAILED -> {
                    viewModel.albumRemovedEvent.value = updatedAlbum
                    // show errors
                    if (updatedAlbum?.status == AlbumStatus.FAIL) {
                        // A null error code is passed on as an empty string, so fromString always
                        // receives a value.
                        val currentEvent = ErrorCode.fromString(updatedAlbum.errorCode ?: "")
                        val errorMessage = updatedAlbum.errorMessage
                        // Codes 002 and 004 go to errorMessageEvent, code 005 goes to
                        // infoMessageEvent, and 003, GENERAL_ERROR_002 and all other codes go
                        // through showMessage.
                        when (currentEvent) {
                            ErrorCode.ALBUM_ERROR_CODE_002 -> {
                                // A non-null errorMessage on the album is used ahead of the
                                // localized string, which getString looks up from a tag and a
                                // default resource id.
                                viewModel.errorMessageEvent.value = errorMessage ?: UiText2.instance.getString(R.string.tag_album_error_code_002, R.string.def_album_error_code_002)
                            }
                            ErrorCode.ALBUM_ERROR_CODE_003 -> {
                                viewModel.showMessage(errorMessage ?: UiText2.instance.getString(R.string.tag_album_error_code_003, R.string.def_album_error_code_003))
                            }
                            ErrorCode.ALBUM_ERROR_CODE_004 -> {
                                viewModel.errorMessageEvent.value = errorMessage ?: UiText2.instance.getString(R.string.tag_album_error_code_004, R.string.def_album_error_code_004)
                            }
                            ErrorCode.ALBUM_ERROR_CODE_005 -> {
                                viewModel.infoMessageEvent.value = errorMessage ?: UiText2.instance.getString(R.string.tag_album_error_code_005, R.string.def_album_error_code_005)
                            }
                            ErrorCode.GENERAL_ERROR_002 -> {
                                // This code ignores the album's errorMessage and joins two
                                // localized lines with a newline.
                                val message: String = UiText2.instance.getString(R.string.tag_general_error_002, R.string.def_general_error_002)
                                // The {version} placeholder in the tip is filled with a fixed
                                // version string.
                                val tipMessage: String = UiText2.instance.getString(R.string.tag_general_error_003, R.string.def_general_error_003).replace("{version}", "1.9.5")
                                viewModel.showMessage("$message\n$tipMessage")
                            }
                            else -> {
                                // For any other code, the general error text is used when the
                                // album has no message of its own.
                                viewModel.showMessage(errorMessage ?: UiText2.instance.getString(R.string.tag_general_error_001, R.string.def_general_error_001))
                            }
                        }
                    }
                }
            }
        }
    }
}
