/*
 * Builds a value from a Context the first time getValue runs and caches it. It then drops the
 * initializer, so later calls just return the cached value.
 */
package app.ui

import android.content.Context

open class ContextLazy<T, A>(private var initializer: ((A) -> T)?) {

    @Volatile
    private var value: T? = null

    @Suppress("UNCHECKED_CAST")
    fun getValue(context: Context): T {
        if (value != null) return value!!
        return synchronized(this) {
            if (value == null) {
                value = initializer!!(context as A)
                initializer = null
            }
            value as T
        }
    }
}
