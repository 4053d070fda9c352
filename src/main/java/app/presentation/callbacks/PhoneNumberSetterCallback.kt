package app.presentation.callbacks

import gochat.thai.app.presentation.customview.PhoneNumberEditTextWhiteLayout
import io.michaelrocks.libphonenumber.android.Phonenumber

/** Keeps the number last parsed from the white phone input on the layout. */
class PhoneNumberSetterCallback(private val layout: PhoneNumberEditTextWhiteLayout) : (Phonenumber.PhoneNumber) -> Unit {
    override fun invoke(number: Phonenumber.PhoneNumber) {
        layout.phoneNumber = number
    }
}
