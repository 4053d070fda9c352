/*
 * Declares a view model type with no members of its own.
 */
package app.contacts.officialaccount

import androidx.lifecycle.ViewModel

class OfficialAccountListViewModel : ViewModel()
