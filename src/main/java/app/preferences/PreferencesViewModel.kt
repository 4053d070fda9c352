package app.preferences

import androidx.lifecycle.ViewModel
import app.storage.AppPreferences

/**
 * Holds the app preferences for as long as this ViewModel survives activity recreation
 * (built by app.di.PreferencesViewModelDefinition).
 */
class PreferencesViewModel(
    val pref: AppPreferences,
) : ViewModel()
