/*
 * Handles touches on the sign-in screen. Each touch hides the keyboard. If the form has moved off
 * its resting margin while a view holds focus, the form is animated back, focus is cleared from
 * the inputs and a non-empty invalid email is flagged. It always returns false, so the touch is
 * not consumed.
 */
package app.listener

import android.animation.ValueAnimator
import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import app.databinding.PhoneEntryBinding
import app.ui.ViewHelper
import gochat.thai.app.presentation.account.sign_in.SignInActivity
import gochat.thai.app.presentation.account.sign_in.phoneInputLayout
import gochat.thai.app.presentation.account.sign_in.phoneInput
import gochat.thai.app.presentation.account.sign_in.codeInput
import gochat.thai.app.presentation.account.sign_in.formLayout
import gochat.thai.app.presentation.account.sign_in.phoneLayout

class SignInTouchListener(val activity: Activity , val signInActivity: SignInActivity) : View.OnTouchListener {

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        ViewHelper.hideKeyboard(activity)
        val params = (signInActivity.binding as PhoneEntryBinding).formLayout.layoutParams as ViewGroup.MarginLayoutParams
        // When the margin already equals the view model's default, nothing happens beyond hiding
        // the keyboard.
        if (params.topMargin != signInActivity.viewModel.defaultTopMargin) {
            if (activity.currentFocus != null) {
                // Animate the form back to its default position
                ValueAnimator.ofInt((signInActivity.binding as PhoneEntryBinding).formLayout.layoutParams.let { (it as? ViewGroup.MarginLayoutParams)?.topMargin } ?: 0, signInActivity.viewModel.defaultTopMargin).apply {
                    duration = 500
                    addUpdateListener(MarginUpdateListener(signInActivity))
                    start()
                };
                (signInActivity.binding as PhoneEntryBinding).phoneInput.clearFocus()
                (signInActivity.binding as PhoneEntryBinding).phoneLayout.clearFocus()
                (signInActivity.binding as PhoneEntryBinding).codeInput.clearFocus()
                // The view model's retry count goes back to zero whenever the form is returned
                // this way.
                signInActivity.viewModel.retryCount = 0
                val email = (signInActivity.binding as PhoneEntryBinding).phoneInput.text
                if (!SignInViewModel.isValidEmail(email.toString())) {
                    // Only non-empty text that fails the email pattern marks the field; empty text
                    // is left unmarked.
                    if (email != null && email.length > 0) {
                        (signInActivity.binding as PhoneEntryBinding).phoneInputLayout.setError(" ");
                    }
                }
            }
        }
        return false
    }
}
