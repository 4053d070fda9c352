/*
 * Keeps the in-memory file message config in step with a fetched response. A config that lists
 * files is cached and also persisted as Gson JSON. Otherwise the cache is reloaded from
 * preferences. A null payload changes nothing.
 */
package data.repository.system

import app.callback.ImageUtils
import gochat.thai.app.data.entity.FileMessageConfig
import gochat.thai.app.data.pref.AppSettingsCache
import gochat.thai.app.data.remote.model.Containers

internal class FileConfigSaveStep(private val repository: SystemAppRepository) {

	operator fun invoke(response: Containers<FileMessageConfig>) {
		response.data?.let { config ->
			if (!config.files.isNullOrEmpty()) {
				AppSettingsCache.instance.fileMessageConfig = config
				val json = ImageUtils.getGson().toJson(config)
				repository.localStore.appPreferences.preferences.edit().putString("key_file_config", json).apply()
			} else {
				val cache = AppSettingsCache.instance
				cache.fileMessageConfig = cache.getPrefs().getFileMessageConfig()
			}
		}
	}
}
