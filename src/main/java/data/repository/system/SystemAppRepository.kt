/*
 * Exposes countries and UI texts as LiveData resources by handing network calls and save steps to
 * the shared liveData helper. For countries it also passes a database query and a fetch condition.
 * The save step merges countries, writes them to Realm in the background and keeps the raw
 * response and a loaded flag in app preferences. The next call checks that flag and the local
 * country data to decide whether to fetch again. UI texts replace the whole text preferences store
 * and can also record the requested language.
 */
package data.repository.system

import androidx.lifecycle.LiveData
import app.callback.ImageUtils
import app.chat.realm.RealmSyncHelper
import app.data.repository.liveData
import app.network.interceptor.Resource
import gochat.thai.app.data.entity.UiText
import gochat.thai.app.data.entity.realm.MobileCountry
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataMobileCountryCode
import io.realm.Realm
import local.LocalStore
import system.remote.SystemAppRemoteDataSource

class SystemAppRepository(
    val localStore: LocalStore,
    val remoteSource: SystemAppRemoteDataSource
) {
	fun getCountry(): LiveData<Resource<DataMobileCountryCode>> {
		return liveData(
			databaseQuery = { localStore.countries },
			networkCall = { remoteSource.getCountry() },
			saveCallResult = { response ->
				// All items are marked default; popular items flag their existing entry or are appended
				val merged = ArrayList<MobileCountry>().apply {
					// Example: items A and B with popular B and C give A, B and C. A and B are
					// marked default, B is also marked popular, and C is appended as received.
					response.items.onEach {
						it.isDefault = true
					}.forEach { add(it) }
					response.popularItems.forEach { popular ->
						val existing = firstOrNull { it.id == popular.id }
						if (existing != null) existing.isPopular = true else add(popular)
					}
				}
				val contactStore = localStore.contactStore
				// Saved in the background; a failure is reported by the store.
				contactStore.executeAsync(
					Realm.getDefaultInstance(),
					{ RealmSyncHelper.saveObjects(it, merged, false) },
					null
				)
				val appPreferences = localStore.appPreferences
				val json = ImageUtils.getGson().toJson(response)
				appPreferences.preferences.edit().putString("key_country", json).apply()
				appPreferences.preferences.edit().putBoolean("key_is_load_country", true).apply()
			},
			shouldFetch = {
				!localStore.appPreferences.preferences.getBoolean("key_is_load_country", false) || localStore.countries.value == null
			}
		)
	}

	fun getUiTexts(lang: String, updateUiLanguage: Boolean): LiveData<Resource<Containers<List<UiText>>>> {
		return liveData(
			networkCall = { remoteSource.getUiTexts(lang) },
			saveCallResult = { result ->
				result.data?.let { map ->
					if (updateUiLanguage) {
						// The language is recorded only when texts arrived and the caller asked
						// for it; otherwise the stored UI language stays.
						localStore.appPreferences.preferences.edit().putString("key_ui_language", lang).apply()
					}
					val uiTextStore = localStore.uiTextStore
					// Clearing first means codes missing from the new response do not linger from
					// an earlier language.
					uiTextStore.textPreferences.edit().clear().apply()
					val editor = uiTextStore.textPreferences.edit()
					for (text in map) {
						editor.putString(text.code, text.content)
					}
					editor.apply()
				}
			}
		)
	}
}
