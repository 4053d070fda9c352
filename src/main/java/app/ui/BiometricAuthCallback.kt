/*
 * Forwards biometric prompt outcomes to the passcode activity through its BiometricAuthListener
 * role: errors pass code plus message string, successes pass the raw result, failed attempts are
 * ignored.
 */
package app.ui

import androidx.biometric.BiometricPrompt
import gochat.thai.app.presentation.passcode.PasscodeProtectActivity
import gochat.thai.app.utils.BiometricAuthListener

class BiometricAuthCallback(activity: PasscodeProtectActivity) : BiometricPrompt.AuthenticationCallback() {

    /**
     * Compiles only because the activity type implements BiometricAuthListener; the same activity
     * object is held.
     */
    val listener: BiometricAuthListener = activity

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        listener.onBiometricAuthenticateError(errorCode, errString.toString())
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        listener.onBiometricAuthenticateSuccess(result)
    }

    override fun onAuthenticationFailed() {
    }
}
