/*
 * Shows or hides a phone-number input's clear frame according to the flag, then passes the flag to
 * textChangeCallback if one is set.
 */
package app.presentation.callbacks

import android.view.View
import gochat.thai.app.presentation.customview.PhoneNumberEditTextLayout

class VisibilityToggler(private val layout: PhoneNumberEditTextLayout) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (p1) {
            layout.binding.clearFrame.visibility = View.VISIBLE
        } else {
            // GONE also releases the frame's layout space.
            layout.binding.clearFrame.visibility = View.GONE
        }
        layout.textChangeCallback?.invoke(p1)
    }
}
