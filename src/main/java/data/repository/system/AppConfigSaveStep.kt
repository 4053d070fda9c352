/*
 * Serializes a response's list payload with Gson and stores the JSON in app preferences under the
 * app config key.
 */
package data.repository.system

import app.callback.ImageUtils
import gochat.thai.app.data.remote.model.Containers

internal class AppConfigSaveStep(private val repository: SystemAppRepository) {

	operator fun invoke(response: Containers<*>) {
		// A null payload writes nothing, so any previously stored config stays in place.
		val data = response.data as List<*>?
		if (data != null) {
			val json = ImageUtils.getGson().toJson(data)
			repository.localStore.appPreferences.preferences.edit().putString("key_app_config", json).apply()
		}
	}
}
