package gochat.thai.app.presentation.contacts.contacts_all.groups.profile

import androidx.lifecycle.Observer

/**
 * Hands each LiveData value to one of the screen's result handlers.
 */
class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) = function(value)
}
