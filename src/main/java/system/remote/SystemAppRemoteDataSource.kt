/*
 * Fetches app configuration, country codes, supported languages, UI texts and file configuration
 * from ApiService, and the inherited getResult wraps each call into a Resource. apiService is
 * field-injected and must be set before any method runs, or the lateinit access throws. Only
 * getCountry reshapes its result, by unwrapping the Containers payload.
 */
package system.remote

import app.data.repository.BaseRemoteDataSource
import app.network.interceptor.Resource
import gochat.thai.app.data.remote.ApiService
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataMobileCountryCode
import javax.inject.Inject

class SystemAppRemoteDataSource : BaseRemoteDataSource() {

    @Inject
    lateinit var apiService: ApiService

    suspend fun getAppConfig() = getResult { apiService.getAppConfig() }

    suspend fun getCountry(): Resource<DataMobileCountryCode> {
        val response = getResult { apiService.getCountryCodeList() }
        // Copies status, code and message (a refusal's message lets its error reach the
        // observers); the payload is unwrapped from its container
        val result = Resource<DataMobileCountryCode>()
        result.status = response.status
        result.code = response.code
        result.message = response.message
        result.data = CountryDataExtractor(response.data)
        return result
    }

    suspend fun getLanguagesSupported() =
        getResult { apiService.getLanguagesSupported("android", "1.9.5") }

    suspend fun getUiTexts(language: String) =
        getResult { apiService.getUiTexts(language) }

    suspend fun getFileAppConfig() =
        getResult { apiService.getFileAppConfig() }


    private object CountryDataExtractor : (Containers<DataMobileCountryCode>?) -> DataMobileCountryCode {
        override fun invoke(result: Containers<DataMobileCountryCode>?) =
            result?.data ?: DataMobileCountryCode()

    }
}
