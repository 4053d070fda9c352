/*
 * ViewModel that exposes AppPreferences and a mutable isPageLoaded flag, both surviving
 * configuration changes.
 */
package app.terms

import androidx.lifecycle.ViewModel
import app.storage.AppPreferences
import gochat.thai.app.data.pref.UserPreference

class TermsViewModel(val masterDataPreference: AppPreferences, user: UserPreference) : ViewModel() {
    var isPageLoaded = false
}
