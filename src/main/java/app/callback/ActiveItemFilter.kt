package app.callback

import app.model.ActiveItem

/**
 * ActiveItemFilter — calls [onActiveItem] for every item of the list
 * whose status is active.
 */
class ActiveItemFilter(
    private val onActiveItem: ((ActiveItem) -> Unit)?
) : (List<ActiveItem>) -> Unit {
    override fun invoke(items: List<ActiveItem>) {
        // An empty list or a null onActiveItem calls nothing; inactive items are skipped.
        items.forEach { activeItem ->
            if (activeItem.status.isActive()) {
                onActiveItem?.invoke(activeItem)
            }
        }
    }
}
