/*
 * Dismisses the DialogFragment it is given; other arguments throw.
 */
package app.album.detail

import androidx.fragment.app.DialogFragment

object DialogDismissCallback : (Any?) -> Unit {
  override fun invoke(p1: Any?) {
    (p1 as DialogFragment).dismiss()
  }
}
