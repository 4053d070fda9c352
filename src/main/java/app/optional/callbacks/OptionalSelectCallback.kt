package app.optional.callbacks

import app.network.interceptor.Resource

/**
 * Passes the result, with the position fixed at construction, to owner.onSelect. Nothing happens
 * if onSelect is null.
 */
class OptionalSelectCallback(
    private val owner:NoteListFragment2,
    private val position : Int
) : (Resource<Any>) -> Unit {

    override fun invoke(it: Resource<Any>) {
        owner.onSelect?.invoke(it,position)
    }
}
