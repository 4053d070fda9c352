package gochat.thai.app.presentation.contacts.contacts_all.groups

import androidx.lifecycle.Observer

/**
 * Hands each LiveData value to one of the group avatar screen's result handlers.
 */
class DelegatingObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) = function(value)
}
