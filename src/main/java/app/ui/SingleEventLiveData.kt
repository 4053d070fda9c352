/*
 * LiveData that delivers each set value at most once. setValue raises a pending flag and the
 * wrapped observer clears it with compareAndSet, so only the first active observer receives the
 * value, and re-delivery of the same value on a lifecycle restart is dropped.
 */
package app.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean

class SingleEventLiveData<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) Timber.w("Multiple observers registered but only one will be notified of changes.")
        super.observe(owner, ObserverDelegate(SingleEventDispatcher(observer)))
    }

    private class ObserverDelegate<T>(private val function: (T) -> Unit) : Observer<T> {
        override fun equals(other: Any?): Boolean {
            // Equality and hash follow the wrapped function rather than the wrapper instance.
            return other is ObserverDelegate<*> && other.function == this.function
        }

        override fun hashCode(): Int = function.hashCode()

        override fun onChanged(value: T) {
            function(value)
        }
    }

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

    private inner class SingleEventDispatcher(private val observer: Observer<in T>) : (T) -> Unit {
        override fun invoke(value: T) {
            // Any other observer sees false and gets nothing until the next setValue.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }
}
