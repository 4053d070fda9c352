package app.dispatch

/**
 * Hands [items] to the owner's callback, if one is set.
 *
 * @param owner The owner whose callback receives the list.
 * @param items The list to hand over.
 */
class ListDispatchTask(private val owner: ChatScreenViewModel, private val items: List<Any?>) : Runnable {

    /**
     * Does nothing when no callback is set; the list itself is passed on.
     */
    override fun run() {
        owner.callback?.accept(items)
    }
}
