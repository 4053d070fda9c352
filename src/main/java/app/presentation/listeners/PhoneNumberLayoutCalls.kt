package app.presentation.listeners

import gochat.thai.app.presentation.customview.PhoneNumberEditTextLayout

/** Whether the typed number is valid for the chosen country (an invalid one shows its error). */
fun PhoneNumberEditTextLayout.isValid(): Boolean = validatePhoneNumber()

/** The chosen country's code, empty when none is chosen. */
val PhoneNumberEditTextLayout.countryCode: String get() = getCountryCode()

/** Shows the field in its error state. */
fun PhoneNumberEditTextLayout.showError() = setErrorState()
