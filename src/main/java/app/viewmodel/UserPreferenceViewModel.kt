/*
 * Wraps a UserPreference in a ViewModel and exposes it as pref.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import gochat.thai.app.data.pref.UserPreference

class UserPreferenceViewModel(
    val pref: UserPreference,
) : ViewModel()
