/*
 * Callbacks raised by the contacts list for paging, scroll state, refreshing each contacts
 * category, update success, the empty view and clearing the search.
 */
package gochat.thai.app.presentation.contacts

interface OnContactsListListener {
    fun onLoadNextPage(lastItem: IContactsItemCover)
    fun onLastItemVisibleInScreen(type: Int)
    fun onEndScrolling()
    fun onRefreshPendingGroup()
    fun onRefreshRoomContacts()
    fun onRefreshUserContacts()
    fun onRefreshAllContacts()
    fun onRefreshFavorite()
    fun onUpdateContactSuccess()
    fun onHideEmptyView()
    fun onContactEmpty()
    fun onClearSearch()
}
