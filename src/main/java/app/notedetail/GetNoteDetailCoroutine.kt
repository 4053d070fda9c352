/*
 * Loads a note's detail as a flow of resource states and applies each state to the view model.
 * getNoteDetail keys the request by the current room's session id and the note's id, using empty
 * strings when either is missing, and hands every emission to NoteDetailCollector. Success or
 * cached data stores the note, attaches its creator and member, and marks media already in device
 * storage as downloaded. Then loading is hidden and refreshEvent fires. Errors hide loading, go to
 * dispatchResult and fire toastEvent. A LOADING state shows the spinner.
 */
package app.notedetail

import android.content.Context
import androidx.lifecycle.asFlow
import app.network.interceptor.Resource
import app.ui.NoteUploadFailStore
import gochat.thai.app.data.entity.realm.Note
import gochat.thai.app.data.remote.model.Containers
import kotlinx.coroutines.flow.FlowCollector
import android.provider.MediaStore

object GetNoteDetailCoroutine {

    suspend fun NoteDetailViewModel.getNoteDetail(context: Context) {
        noteRepo.getDetail(currentRoom?.sessionId ?: "", note?.noteId ?: "")
            .asFlow().collect(NoteDetailCollector(this, context))
    }

    class NoteDetailCollector(
            private val viewModel: NoteDetailViewModel,
            private val context: Context
    ) : FlowCollector<Resource<Containers<Note>>> {
        override suspend fun emit(resource: Resource<Containers<Note>>) {
            // CACHED is treated exactly like SUCCESS, so each such emission rebinds the note. Any
            // other status falls to the empty else branch.
            when (resource.status) {
                Resource.ResourceStatus.SUCCESS, Resource.ResourceStatus.CACHED -> {
                    val containers = resource.data
                    val note = containers?.data
                    if (note != null) {
                        // The creator is looked up by an empty id when creatorId is null, and
                        // resolveUser's result replaces note.user.
                        note.user = NoteUploadFailStore.resolveUser(
                                note, viewModel.userRepo.findUser(note.creatorId ?: "")
                        )
                    }
                    // hideLoading and refreshEvent run only inside this let, so a successful
                    // emission with no note leaves loading unchanged.
                    note?.let {
                        viewModel.note = it
                        viewModel.member = viewModel.dbService.value
                            .findMember(it.creatorId ?: "")
                        it.mediaNote?.let { resultMedia ->
                            val names = resultMedia.map { resultMedia -> resultMedia.mediaFileSourceName }
                            // Holds the display names of external files matching a source name.
                            // For example, sources a.jpg and b.pdf give the selection DISPLAY_NAME
                            // IN (?,?) with the args a.jpg and b.pdf.
                            val deviceData: MutableList<String> = mutableListOf()

                            val collection = MediaStore.Files.getContentUri("external")

                            val projection = arrayOf(
                                MediaStore.Files.FileColumns.DISPLAY_NAME,
                            )

                            // One "?" placeholder per file name; the names go in as selection arguments
                            val selection = "${MediaStore.Files.FileColumns.DISPLAY_NAME} IN (${names.joinToString(separator = ",") { "?" }})"

                            val selectionArgs = names.toTypedArray()

                            context.contentResolver.query(
                                collection,
                                projection,
                                selection,
                                selectionArgs,
                                null
                            )?.use { cursor ->
                                val nameColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME)
                                while (cursor.moveToNext()) {
                                    deviceData.add(cursor.getString(nameColumn))
                                }
                            }
                            // A match sets fileDownloaded to true. Items with no match keep their
                            // current flag, because nothing here sets it to false.
                            resultMedia.forEach { media ->
                                if (deviceData.contains(media.mediaFileSourceName)) {
                                    media.fileDownloaded = true
                                }
                            }
                        }
                        viewModel.hideLoading()
                        viewModel.refreshEvent.value = Unit
                    }
                }
                Resource.ResourceStatus.ERROR, Resource.ResourceStatus.FAILED -> {
                    viewModel.hideLoading()
                    // A missing code or message is passed as an empty string.
                    viewModel.dispatchResult(
                            resource.data?.code ?: "",
                            resource.message ?: ""
                    )
                    viewModel.toastEvent.value = Unit
                }
                Resource.ResourceStatus.LOADING -> {
                    viewModel.showLoading()
                }
                else -> {}
            }
        }
    }
}
