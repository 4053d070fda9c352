/*
 * Rebuilds the contact list from each cached friends result, skipping ignored and deleted users.
 * The result goes to both the view model's allContacts and the screen state. Statuses other than
 * CACHED are ignored, so loading and error results from the friends query change nothing.
 */
package app.call.presentation

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.User
import app.contacts3.ContactItem
import kotlinx.coroutines.flow.FlowCollector

class FriendsCollector(
    private val viewModel: CallAddExceptionViewModel
) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        when (value.status) {
            Resource.ResourceStatus.CACHED -> {
                // The payload is cast to a nullable List<User>; when it is null, no users are
                // added and both lists end up empty.
                val list = value.data as List<User>?
                viewModel.allContacts.clear()
                val users = SnapshotStateList<ContactItem>()
                // Skips users that are already excepted and deleted accounts
                list?.forEach {
                    // A null isDeletedAccount means not deleted, as in the other friend lists.
                    if (it.id !in viewModel.ignoredUserIds && it.isDeletedAccount != true) {
                        // A user without avatars gets an empty URL rather than null.
                        val url = it.avatars?.getAvatarMedium() ?: ""
                        users.add(ContactItem(it.id, url, it.userDisplayName))
                    }
                }
                viewModel.allContacts.addAll(users)
                // The state gets the new list object, while the view model's list keeps its own
                // identity with the same items.
                viewModel.setState(ContactsUpdateReducer(users))
            }

            else -> {}
        }
    }
}
