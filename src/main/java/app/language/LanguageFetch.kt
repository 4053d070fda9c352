package app.language

import androidx.lifecycle.LiveData
import app.data.repository.liveData
import app.network.interceptor.Resource
import data.repository.system.LanguagesFetchStep
import data.repository.system.LanguagesSaveStep
import data.repository.system.SystemAppRepository
import gochat.thai.app.data.entity.UiLanguage
import gochat.thai.app.data.remote.model.Containers

/**
 * The languages the server offers (content-languages/all); the list is kept in the app preferences
 * (key_language), where the settings screen finds it next time.
 */
fun SystemAppRepository.fetchLanguages(): LiveData<Resource<Containers<List<UiLanguage>>>> = liveData(
    networkCall = { LanguagesFetchStep(this)() },
    saveCallResult = { LanguagesSaveStep(this)(it) },
)
