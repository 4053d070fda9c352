/*
 * Forwards each result, with the fixed position, to the owner's onSelect; results are dropped
 * while onSelect is null.
 */
package app.optional.callbacks

import app.network.interceptor.Resource
import callbacks.OptionalCallbackViewModel

class OptionalSelectCallback(
    private val owner:OptionalCallbackViewModel,
    private val position : Int
) : (Resource<*>) -> Unit {

    override fun invoke(it: Resource<*>) {
        owner.onSelect?.invoke(it,position)
    }
}
