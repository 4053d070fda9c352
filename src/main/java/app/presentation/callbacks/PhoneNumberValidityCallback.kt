package app.presentation.callbacks

import android.view.View
import gochat.thai.app.presentation.customview.PhoneNumberEditTextWhiteLayout

/**
 * Shows the white phone input's clear frame while the field holds text, then passes the same flag
 * to its text-change callback.
 */
class PhoneNumberValidityCallback(private val layout: PhoneNumberEditTextWhiteLayout) : (Boolean) -> Unit {
    override fun invoke(hasText: Boolean) {
        layout.binding.frmLeft.visibility = if (hasText) View.VISIBLE else View.GONE
        layout.textChangeCallback?.invoke(hasText)
    }
}
