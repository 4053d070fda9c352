package app.presentation.email

import gochat.thai.app.presentation.me.email.ChangeEmailActivity

/**
 * The email screen's error state under the name the OTP handler calls: [title] is the text shown,
 * [errorMessage] the server's code (the screen shows "4444" as an alert), [cancelable] whether the
 * error row shows.
 */
fun ChangeEmailActivity.showEmailDialog(cancelable: Boolean, title: String, errorMessage: String) =
    updateEmailState(title, errorMessage, cancelable)
