/*
 * Adapts a Kotlin lambda to LiveData's Observer, with equality based on the wrapped function.
 */
package gochat.thai.app.presentation.chat.share

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Wraps a function as a LiveData observer.
class ShareMessagesObserver<T>(
    private val function: (value: T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function.invoke(value)
    }
    
    override fun getFunctionDelegate(): Function<*> = function
    
    /**
     * A fresh wrapper around the same function matches one already registered, so LiveData finds
     * it on removal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return function == other.getFunctionDelegate()
        }
        return false
    }
    
    override fun hashCode(): Int {
        return function.hashCode()
    }
}
