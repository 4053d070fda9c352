package app.presentation.callbacks

import gochat.thai.app.presentation.customview.PhoneNumberEditTextLayout
import io.michaelrocks.libphonenumber.android.b_2

class PhoneUtilSetter(private val layout: PhoneNumberEditTextLayout) : (b_2) -> Unit {
    override fun invoke(p1: b_2) {
        // Assigns the received value to layout.phoneNumber without checking it first.
        layout.phoneNumber = p1
    }
}
