/*
 * Only next-page requests act here: the adapter is put into its loading state and a request
 * carrying the user, the fragment's type and a pending-group flag goes to the view model. All
 * other list events are ignored.
 */
package app.share.callbacks

import gochat.thai.app.presentation.chat.share_contacts.ShareContactsFragment
import gochat.thai.app.presentation.contacts.IContactsItemCover
import gochat.thai.app.presentation.contacts.OnContactsListListener

class ShareContactsListListener(val fragment: ShareContactsFragment) :
    OnContactsListListener {
    override fun onRefreshFavorite() {}

    override fun onRefreshAllContacts() {}

    override fun onRefreshUserContacts() {}

    override fun onRefreshRoomContacts() {}

    override fun onRefreshPendingGroup() {}

    override fun onUpdateContactSuccess() {}
    override fun onLoadNextPage(contactsCover: IContactsItemCover) {
        val user = contactsCover.contactsUser
        val sectionTitle = contactsCover.subType
        // True only when subType equals 3; any other value gives false.
        val isPendingGroup = sectionTitle == 3
        // A cover without a user sends no request.
        if (user != null) {
            // With no adapter the loading indicator is skipped, but the request is still sent.
            fragment.getContactAdapter()?.let {
                it.loading = true
                it.toggleLoading(true)
            }

            fragment.viewModel.selectUserRequests.value = Triple(
                user,
                fragment.type,
                isPendingGroup
            )
        }
    }

    override fun onContactEmpty() {}

    override fun onClearSearch() {}

    override fun onEndScrolling() {}

    override fun onHideEmptyView() {}

    override fun onLastItemVisibleInScreen(position: Int) {}

}
