/*
 * Removes the tapped item from the adapter, notifies the removal, then hands the user and position
 * to onRemove.
 */
package app.clicks

class MemberRemoveHandler(private val adapter: SelectedMembersAdapter) : (Int) -> Unit {

    override fun invoke(position: Int) {
        val item = adapter.items[position]
        adapter.items.removeAt(position)
        adapter.notifyItemRemoved(position)

        adapter.onRemove?.invoke(item, position)
    }
}
