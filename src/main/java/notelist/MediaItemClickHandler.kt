/*
 * Opens a note's media when it is tapped. Files open the note detail screen. Other types open a
 * full-screen pager over all of the note's media, wired to callbacks for choosing media and
 * opening a room.
 */
package notelist

import app.model.MediaType
import app.mediapreview.MediaPreview
import gochat.thai.app.data.entity.realm.Note
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.presentation.chat_gallery.note.detail.NoteDetailActivity
import gochat.thai.app.presentation.chat_gallery.note.list.NoteListFragment
import gochat.thai.app.presentation.dialog.dialog_preview.DialogFullMediaPager

class MediaItemClickHandler(private val fragment: NoteListFragment) : Function4<ResultMedia, Note, MediaType, Int, Unit> {
    override fun invoke(
            media: ResultMedia,
            note: Note,
            type: MediaType,
            adapterPosition: Int
    ) {
        if (type == MediaType.FILE) {
            NoteDetailActivity.start(fragment.requireActivity(), note, fragment.noteViewModel.room)
        } else {
            // Index of the clicked media within the note plus one; 0 when it is not found
            val clickedPosition = (note.mediaNote?.indexOfFirst { it.id == media.id } ?: -1) + 1
            fragment.childFragmentManager.let { fm ->

                val previewList = MediaPreview(fragment.noteViewModel.previewTitle, note.createTime, note.mediaNote)

                // For example, the third media (index 2) opens the pager at 3. A missing media
                // list or an unmatched id gives -1 + 1 = 0.
                DialogFullMediaPager.newInstance(media, previewList, clickedPosition)
                        .apply {
                            onMediaSelected = NoteMediaListBuilder(fragment)
                            onRoomSelected = RoomOpenCallback(fragment)
                        }
                        .show(fm, "tag_note_media_preview")
            }
        }
    }
}
