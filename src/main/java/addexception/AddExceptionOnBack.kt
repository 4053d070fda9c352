/*
 * Callable object that, when invoked, sends ContactEvent.DoneClick through onEvent.
 */
package addexception

import app.call.presentation.ContactEvent

class AddExceptionOnBack(val onEvent: (ContactEvent) -> Unit): () -> Unit {
    override fun invoke() {
        onEvent(ContactEvent.DoneClick)
    }
}
