package gochat.thai.app.data.pref

/**
 * The feature switches the server sends with the app config (key_app_config), read by name.
 * A switch the config does not hold reads as null.
 */
class RemoteConfig private constructor() {
    companion object {
        private val shared by lazy { RemoteConfig() }

        @JvmStatic
        fun getInstance(): RemoteConfig = shared
    }

    fun config(): Values = Values

    object Values {
        fun getBoolean(name: String): Boolean? = AppSettingsCache.instance.getPrefs().getBooleanConfig(name)
    }
}
