package gochat.thai.app.presentation.forgot_password

import androidx.lifecycle.Observer

/**
 * Hands each LiveData value to one of the screen's result handlers.
 */
class ForgotPasswordCallbackObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) = function(value)
}
