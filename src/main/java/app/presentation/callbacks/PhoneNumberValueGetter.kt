/*
 * Exposes a PhoneNumberEditTextLayout's current country as a function value, ignoring its Unit
 * argument.
 */
package app.presentation.callbacks

import gochat.thai.app.presentation.customview.PhoneNumberEditTextLayout

class PhoneNumberValueGetter(private val layout: PhoneNumberEditTextLayout) : (Unit) -> Any? {
    override fun invoke(p1: Unit): Any? {
        return layout.country
    }
}
