/*
 * Keeps the contacts pager adapter and search query, both nullable and unset at first.
 */
package contacts.tabs

import androidx.lifecycle.ViewModel
import app.contacts.ui2.ContactsPagerAdapter

class ContactsViewModel : ViewModel() {
    var pageState: ContactsPagerAdapter? = null
    var searchQuery: String? = null
}
