/*
 * Forwards a row's selection change to the adapter's current selectionChangedListener, and does
 * nothing when it is null.
 */
package app.contacts2

internal class SelectionChangedRelay(val adapter: SelectableContactsAdapter) : Function0<Unit> {
    override fun invoke() {
        adapter.selectionChangedListener?.invoke()
    }
}
