package app.notedetail

import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.presentation.chat_gallery.note.detail.NoteDetailActivity

/**
 * Opens the preview at the item's one-based position, found by id in the note the view model
 * currently holds.
 */
class MediaPositionHandler(private val activity: NoteDetailActivity) : (ResultMedia,Int) ->Unit{
    override fun invoke(resultMedia: ResultMedia,index:Int) {
        // One-based position in the note's media; 0 when the note, its media or the item is missing
        val index1 = activity.viewModel.note?.mediaNote?.indexOfFirst {
            it.id == resultMedia.id
        }?.plus(1) ?: 0
        activity.showMediaPreview(
            index1,
            resultMedia
        )
    }
}
