/*
 * A Runnable, so it can be posted to run later, that asks the input method service to show the
 * soft keyboard for the note's input field.
 */
package app.listeners

import android.content.Context
import android.view.inputmethod.InputMethodManager
import gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity

class ShowKeyboardRunnable(
    private val activity: CreateNoteActivity
) : Runnable {
  override fun run() {
    (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as
        InputMethodManager).showSoftInput(
            activity.binding.inputEdit, InputMethodManager.SHOW_IMPLICIT)
  }
}
