/*
 * Adapts a plain function to a LiveData Observer by passing each value straight to it; it compares
 * equal to, and hashes like, any such adapter that wraps an equal function.
 */
package gochat.thai.app.presentation.account.profile

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
	override fun onChanged(t: Any?) {
		this.function.invoke(t)
	}

	override fun getFunctionDelegate(): Function<*> {
		return this.function
	}

	override fun equals(other: Any?): Boolean {
		return (other is Observer<*>) && (other is FunctionAdapter) && (this.function == other.getFunctionDelegate())
	}

	override fun hashCode(): Int {
		return this.function.hashCode()
	}
}
