/*
 * Adapts a View.OnClickListener to a Kotlin function type by forwarding each view.
 */
package app.contacts4

import android.view.View

class ViewClickAction(private val listener: View.OnClickListener) : (View) -> Unit {
    override fun invoke(view: View) {
        listener.onClick(view)
    }
}
