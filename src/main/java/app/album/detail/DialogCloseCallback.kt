/*
 * Dismisses the DialogFragment passed in; a non-dialog argument throws.
 */
package app.album.detail

import androidx.fragment.app.DialogFragment

object DialogCloseCallback : (Any?) -> Unit {
  override fun invoke(p1: Any?) {
    (p1 as DialogFragment).dismiss()
  }
}
