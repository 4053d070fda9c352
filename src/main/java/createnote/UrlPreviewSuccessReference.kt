/*
 * A finished URL preview request makes the note composer redraw its link preview.
 */
package createnote

import gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity

class UrlPreviewSuccessReference(private val activity: CreateNoteActivity) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        activity.updateLinkPreview()
    }
}
