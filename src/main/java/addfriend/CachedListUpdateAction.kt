package addfriend

import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.contacts.add.AddFriendActivity
import app.network.interceptor.Resource

internal class CachedListUpdateAction(private val activity: AddFriendActivity) : (Resource<*>) -> (Unit){

    /**only update data when resource is cached*/
    override fun invoke(resource: Resource<*>) {
        when (resource.status) {
            Resource.ResourceStatus.CACHED -> {
                // Null data becomes an empty list, leaving only the leading null row.
                val list = (resource.data as List<User>?)?.toMutableList() ?: ArrayList()

                //this list should add value null into top of this array list
                val items = ArrayList<User?>()
                // The leading null slot makes the adapter hold one more item than there are users;
                // for example, 3 users give 4 items.
                items.add(null)
                items.addAll(list)

                //push data to display in adapter here...
                val adapter = activity.viewModel.adapter
                if (adapter != null) {
                    val displayed = adapter.items
                    // Both lists are cleared and refilled with the same contents so they stay in
                    // step; with no adapter set, the update is dropped.
                    displayed.clear()
                    val all = adapter.allItems
                    all.clear()
                    displayed.addAll(items)
                    all.addAll(items)
                    adapter.notifyDataSetChanged()
                }
            }
            else -> { }
        }
    }
}
