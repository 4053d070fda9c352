/*
 * Preview-dismiss callback that only asks the note screen to refresh its link preview.
 */
package app.listeners

import gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity

class OnPreviewClosed(private val activity: CreateNoteActivity) : ()->Unit{
    override fun invoke() {
        activity.updateLinkPreview()
    }
}
