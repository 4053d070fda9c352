/*
 * Receives the outcome of a biometric prompt: an error code with its message, or a success result
 * that may be null.
 */
package gochat.thai.app.utils

import androidx.biometric.BiometricPrompt

interface BiometricAuthListener {
    fun onBiometricAuthenticateError(errorCode: Int, errString: String)
    fun onBiometricAuthenticateSuccess(getResult: BiometricPrompt.AuthenticationResult?)
}
