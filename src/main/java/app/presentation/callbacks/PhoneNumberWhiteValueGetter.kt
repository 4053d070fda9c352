/*
 * Reads the country from a PhoneNumberEditTextWhiteLayout each time it is invoked; the Unit
 * argument is ignored.
 */
package app.presentation.callbacks

import gochat.thai.app.presentation.customview.PhoneNumberEditTextWhiteLayout

class PhoneNumberWhiteValueGetter(private val layout: PhoneNumberEditTextWhiteLayout) : (Unit) -> Any? {
    override fun invoke(p1: Unit): Any? {
        return layout.country
    }
}
