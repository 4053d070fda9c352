/*
 * Click handler that reports any click to the toolbar's end-menu listener, passing the toolbar
 * rather than the clicked view.
 */
package app.presentation.callbacks

import android.view.View
import gochat.thai.app.presentation.customview.GcToolbar

class GcToolbarClickHandler(private val toolbar: GcToolbar) : (View) -> Unit {
  override fun invoke(v: View) {
    toolbar.endMenuOnClickListener?.onClick(toolbar)
  }
}
