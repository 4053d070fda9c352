/*
 * Passes a media item chosen in the picker straight to the activity's onPickerMediaSelected
 * handler.
 */
package app.listeners

import app.chat.Media
import gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity

class MediaSelectLambda(private val activity: CreateNoteActivity) : Function1<Media, Unit> {
    override fun invoke(media: Media) {
        activity.onPickerMediaSelected(media)
    }
}
