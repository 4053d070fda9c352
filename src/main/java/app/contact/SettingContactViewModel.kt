package app.contact

import androidx.lifecycle.ViewModel
import gochat.thai.app.data.pref.UserPreference
import app.data.contact.ContactsRepository
import storage.UiText

/**
 * Holds only the injected dependencies; it defines no state or behaviour.
 */
class SettingContactViewModel(
    val repo: ContactsRepository,
    val uiText: UiText,
    val mUserPreference: UserPreference
) : ViewModel() {

}
