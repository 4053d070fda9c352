/*
 * Function object that stores each libphonenumber PhoneNumber it receives in the layout's
 * phoneNumber property.
 */
package app.presentation.callbacks

import gochat.thai.app.presentation.customview.PhoneNumberEditTextLayout
import io.michaelrocks.libphonenumber.android.Phonenumber

class PhoneUtilSetter(private val layout: PhoneNumberEditTextLayout) : (Phonenumber.PhoneNumber) -> Unit {
    override fun invoke(p1: Phonenumber.PhoneNumber) {
        layout.phoneNumber = p1
    }
}
