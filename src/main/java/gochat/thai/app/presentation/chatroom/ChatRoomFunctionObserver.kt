/*
 * Adapts a lambda to a lifecycle Observer. equals and hashCode follow the wrapped function, so two
 * wrappers around the same function compare equal and hash alike.
 */
package gochat.thai.app.presentation.chatroom

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ChatRoomFunctionObserver<T>(private val function: (T) -> Unit) :
    Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) = function.invoke(value)

    override fun equals(other: Any?): Boolean = other is Observer<*>
            && other is FunctionAdapter
            && function == other.functionDelegate

    override fun getFunctionDelegate(): Function<*> =
        function

    override fun hashCode(): Int = function.hashCode()
}
