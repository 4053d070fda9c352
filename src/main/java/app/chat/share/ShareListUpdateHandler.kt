/*
 * Keeps the activity view model's pendingRooms in step with a loaded user resource. For the
 * matching statuses the list is emptied and refilled, so null data leaves it empty; any other
 * status leaves it unchanged.
 */
package app.chat.share

import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.chat.share.ShareMessagesActivity
import kotlin.jvm.internal.Lambda

class ShareListUpdateHandler(private val activity: ShareMessagesActivity) :
    Lambda<Unit>(1), Function1<Resource<MutableList<User>?>, Unit> {

    override fun invoke(resource: Resource<MutableList<User>?>) {
        // Only the statuses at positions 0, 1 and 3 replace the stored list
        when (resource.status.ordinal) {
            0, 1, 3 -> {
                activity.viewModel.pendingRooms.clear()
                activity.viewModel.pendingRooms.addAll(resource.data ?: ArrayList())
            }
        }
    }
}
