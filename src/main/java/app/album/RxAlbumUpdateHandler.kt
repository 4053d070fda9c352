package app.album

import app.event.AlbumUpdate
import enums.AlbumStatus
import app.model.ErrorCode
import app.storage.UiText2
import com.snocko.goochat.R

/**
 * Applies one album update event to the list view model. Events from another session are ignored.
 */
internal class RxAlbumUpdateHandler(
    private val viewModel: AlbumListViewModel,
    private val albumUpdate: AlbumUpdate,
) {
    suspend operator fun invoke() {
        // Only events whose sessionId matches this view model's session are handled; all others
        // have no effect.
        if (albumUpdate.sessionId == viewModel.sessionId) {
            val updatedAlbum = albumUpdate.album
            when (albumUpdate.updateType) {
                AlbumUpdate.UpdateType.ADDED -> viewModel.albumAddedEvent.value = updatedAlbum
                // These finished operations take the album out of view and then reload the whole
                // list.
                AlbumUpdate.UpdateType.REMOVED,
                AlbumUpdate.UpdateType.ALBUM_STOPPED,
                AlbumUpdate.UpdateType.PHOTO_SUCCESS,
                AlbumUpdate.UpdateType.TAG_ADDED_SUCCESS,
                AlbumUpdate.UpdateType.TAG_REMOVED_SUCCESS -> {
                    viewModel.albumRemovedEvent.value = updatedAlbum
                    viewModel.loadAlbumList()
                }
                AlbumUpdate.UpdateType.CREATED -> viewModel.loadAlbumList()
                AlbumUpdate.UpdateType.UPDATED -> viewModel.loadAlbumList()
                // Start events only signal removal; the list is not reloaded here.
                AlbumUpdate.UpdateType.CHOOSING_PHOTO,
                AlbumUpdate.UpdateType.DELETE_START -> viewModel.albumRemovedEvent.value = updatedAlbum
                // Starting an assign also cancels any upload of the same album.
                AlbumUpdate.UpdateType.ASSIGN_START -> {
                    viewModel.albumRemovedEvent.value = updatedAlbum
                    viewModel.cancelUploadAlbum(updatedAlbum)
                }
                // The removal signal is always sent; messages follow only when the album status is
                // FAIL.
                AlbumUpdate.UpdateType.DELETE_SUCCESS,
                AlbumUpdate.UpdateType.ASSIGN_FAIL -> {
                    viewModel.albumRemovedEvent.value = updatedAlbum
                    // show errors
                    if (updatedAlbum?.status == AlbumStatus.FAIL) {
                        val currentEvent = ErrorCode.fromString(updatedAlbum.errorCode ?: "")
                        val errorMessage = updatedAlbum.errorMessage
                        // The album's own errorMessage wins when present, else a localized text is
                        // looked up by tag with a default resource. Codes 002 and 004 go to
                        // errorMessageEvent, 005 to infoMessageEvent, the rest to showMessage.
                        when (currentEvent) {
                            ErrorCode.ALBUM_ERROR_CODE_002 -> {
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
                            // This case ignores errorMessage and joins two localized texts with a
                            // newline, filling "{version}" in the second.
                            ErrorCode.GENERAL_ERROR_002 -> {
                                val message: String = UiText2.instance.getString(R.string.tag_general_error_002, R.string.def_general_error_002)
                                val tipMessage: String = UiText2.instance.getString(R.string.tag_general_error_003, R.string.def_general_error_003).replace("{version}", "1.9.5")
                                viewModel.showMessage("$message\n$tipMessage")
                            }
                            else -> {
                                viewModel.showMessage(errorMessage ?: UiText2.instance.getString(R.string.tag_general_error_001, R.string.def_general_error_001))
                            }
                        }
                    }
                }
                AlbumUpdate.UpdateType.NONE -> { /* do nothing */
                }
                // Starting a download removes the album from view and calls cancelDownloadAlbum
                // for it.
                AlbumUpdate.UpdateType.DOWNLOAD_START -> {
                    viewModel.albumRemovedEvent.value = updatedAlbum
                    viewModel.cancelDownloadAlbum(updatedAlbum)
                }
            }
        }
    }
}
