/*
 * Turns submitNote on the given note screen into a function that takes Unit, so it can fill a
 * callback slot.
 */
package app.listeners

import gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity

class ActivityFunctionReference(
  private val activity: CreateNoteActivity
) : (Unit) -> Unit {
  override fun invoke(unit: Unit) {
    activity.submitNote()
  }
}
