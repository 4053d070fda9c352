/*
 * Handles the Resource produced when a contact room is chosen, after first notifying the home
 * activity. Ordinals 0 and 1 open ChatRoomActivity with the Room carried in the data. Ordinal 4
 * shows progress on a HomeActivity host, and every other status does nothing further.
 */
package app.contacts.ui2

import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.chatroom.ChatRoomActivity
import gochat.thai.app.presentation.contacts.ContactsFragment
import gochat.thai.app.presentation.home.HomeActivity

internal class ContactsRoomClickHandler(
    private val fragment: ContactsFragment
) : kotlin.jvm.functions.Function1<Any, Unit> {

    override fun invoke(anyResult: Any) {
        val resource = anyResult as Resource<*>
        ContactsFragment.notifyHomeActivity(fragment)

        // Branches follow the declaration order of Resource.ResourceStatus.
        when (resource.status.ordinal) {
            0, 1 -> {
                val activity = fragment.activity
                // A null activity, as when the fragment is detached, or a null Room skips
                // navigation without showing any error.
                if (activity != null) {
                    val room = resource.data as Room?
                    if (room != null) {
                        ChatRoomActivity.start(activity, room, false)
                    }
                }
            }
            4 -> {
                val activity = fragment.activity
                if (activity != null && activity is HomeActivity) {
                    activity.showProgress()
                }
            }
            else -> {}
        }
    }
}
