/*
 * Holds the system repository, the UI text store and the country adapter that the load handler
 * builds and stores here.
 */
package app.presentation.touch

import androidx.lifecycle.ViewModel
import app.storage.UiTextStore

class CountryCodeViewModel(val repo: data.repository.system.SystemAppRepository,
                           val uiText: UiTextStore
                           ) : ViewModel() {
    var adapter: MobileCountryAdapter? = null
}
