/*
 * Only holds the contacts repository, UI text store and user preferences given at construction,
 * and adds no behaviour of its own.
 */
package app.contact

import androidx.lifecycle.ViewModel
import gochat.thai.app.data.pref.UserPreference
import app.data.contact.ContactsRepository
import app.storage.UiTextStore

class SettingContactViewModel(
    val repo: ContactsRepository,
    val uiText: UiTextStore,
    val mUserPreference: UserPreference
) : ViewModel() {

}
