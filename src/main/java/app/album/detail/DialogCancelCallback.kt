/*
 * Dismisses the DialogFragment it receives; any other argument throws.
 */
package app.album.detail

import androidx.fragment.app.DialogFragment

object DialogCancelCallback : (Any?) -> Unit {
  override fun invoke(p1: Any?) {
    (p1 as DialogFragment).dismiss()
  }
}
