package app.shortcuts

import androidx.lifecycle.Observer
import ox.FunctionAdapter

internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) {
        function(t)
    }

    override val functionDelegate
        get() = function

    /**
     * Equal to any observer adapter wrapping the same function; hashCode agrees with this.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter)
            return function == other.functionDelegate
        return false
    }

    override fun hashCode() = function.hashCode()
}
