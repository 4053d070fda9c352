/*
 * Redraws the screen's new media from the view model each time a list result arrives. The list
 * itself is ignored.
 */
package app.listeners

import gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity

class RefreshNoteListAction(
  private val activity: CreateNoteActivity
) : (List<*>) -> Unit {
  override fun invoke(result: List<*>) {
    activity.renderMedia(activity.viewModel.newImages)
  }
}
