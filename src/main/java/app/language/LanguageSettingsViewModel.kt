/*
 * Holds the language screen's shared state: the adapter that LanguageListHandler fills, and two
 * LiveData that LanguageSelectHandler sets, each exposed read-only through a getter returning the
 * same object.
 */
package app.language

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import local.LocalStore
import data.repository.system.SystemAppRepository
import gochat.thai.app.data.entity.UiLanguage

class LanguageSettingsViewModel(
    val languageRepository: SystemAppRepository,
    val localPreference: LocalStore
) : ViewModel() {

    var adapter: LanguageAdapter? = null

    val selectedLanguage = MutableLiveData<UiLanguage>()
    val selectedLanguageView: LiveData<UiLanguage>
        get() = selectedLanguage

    val languageSaved = MutableLiveData<Unit>()
    val languageSavedView: LiveData<Unit>
        get() = languageSaved
}
