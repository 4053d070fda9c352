/*
 * Holds the splash screen's dependencies: preferences, repositories and sticker storage. The
 * splash handlers reach them through activity.viewModel. Country-code loading is driven by a
 * one-shot trigger: posting to result starts a new repo.getCountry() request, which is exposed
 * through countryCode.
 */
package app.presentation.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import app.network.interceptor.Resource
import app.storage.AppPreferences
import app.storage.UiTextStore
import app.ui.SingleEventLiveData
import app.user.UserRepository
import data.repository.system.SystemAppRepository
import gochat.thai.app.data.pref.UserPreference
import gochat.thai.app.data.remote.model.DataMobileCountryCode
import sticker2.StickerRepository

class SplashViewModel(val master: AppPreferences,
                      ui: UiTextStore,
                      val repo: SystemAppRepository,
                      val mPref: UserPreference,
                      val userRepo: UserRepository,
                      val stickerRepository: StickerRepository
)
    : ViewModel() {

    /**
     * One-shot trigger whose value carries no data. Each new value starts another country lookup.
     */
    val result = SingleEventLiveData<Unit>()
    /**
     * switchMap swaps in a fresh repo.getCountry() source on each trigger and drops the previous
     * one. It emits only while countryCode has an active observer.
     */
    val countryCode: LiveData<Resource<DataMobileCountryCode>> = result.switchMap {
        repo.getCountry()
    }

}
