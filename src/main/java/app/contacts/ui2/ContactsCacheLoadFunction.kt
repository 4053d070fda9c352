package app.contacts.ui2

import app.network.interceptor.Resource
import app.contacts.friends.FriendsListResult
import gochat.thai.app.presentation.contacts.ContactsFragment
import gochat.thai.app.data.entity.realm.User
import app.contacts.model.ContactsSection
import gochat.thai.app.presentation.contacts.IContactsItemCover

class ContactsCacheLoadFunction(private val fragment: ContactsFragment) : Function1<Resource<FriendsListResult>, Unit> {
    override fun invoke(p1: Resource<FriendsListResult>) {
        // Only cached friend data is shown, each user as subtype 0. Null data gives no sections,
        // yet the adapter is still cleared.
        if (p1.status == Resource.ResourceStatus.CACHED) {
            val data = p1.data
            val cacheUsers: MutableList<User> = data?.users ?: mutableListOf()

            val covers = cacheUsers.map { user -> UserContactsCover(user, 0) }
            val sections = ContactListBuilder.buildSection(ContactsSection.PARENT_RECENTLY_FRIEND, null, ArrayList<IContactsItemCover>(covers), true)


            ContactsFragment.notifyHomeActivity(fragment)
            fragment.adapter.clearItems()
            fragment.updateContacts(sections, false, false)
            // The first load has reached the adapter: from now on a return to the tab reloads it.
            fragment.adapter.dataLoaded = true
            // The other sections (favorites, all friends, groups, official accounts) follow.
            fragment.viewModel.groupRequests.value = Unit
        }
    }
}
