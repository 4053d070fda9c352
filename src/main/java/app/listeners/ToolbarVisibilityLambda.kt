/*
 * Applies the received Int directly as the chat layout's visibility, so callers must pass View
 * visibility constants.
 */
package app.listeners

import gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity

class ToolbarVisibilityLambda(private val activity: CreateNoteActivity) : Function1<Int, Unit> {
    override fun invoke(isVisible: Int) {
        activity.binding.chatLayout.visibility = isVisible
    }
}
