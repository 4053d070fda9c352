/*
 * Forwards a tapped media item to the activity's preview, passing true as the second argument.
 */
package app.listeners

import app.chat.Media
import gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity

class MediaClickLambda(private val activity: CreateNoteActivity) : Function1<Media, Unit> {
    override fun invoke(media: Media) {
        activity.openMediaPreview(media, true)
    }
}
