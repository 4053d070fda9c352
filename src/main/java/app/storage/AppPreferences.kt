/*
 * Reads app settings from an encrypted preferences file that is opened only on first use and then
 * shared by every accessor. Settings stored as JSON are parsed with the Gson held by ImageUtils on
 * every call, with no caching. An absent or empty stored string gives null rather than an empty
 * result. The class also builds a fixed Thai default country and works out the UI language,
 * falling back to the device locale.
 */
package app.storage

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import app.callback.ImageUtils
import gochat.thai.app.data.entity.AppConfig
import gochat.thai.app.data.entity.FileMessageConfig
import gochat.thai.app.data.entity.UiLanguage
import gochat.thai.app.data.entity.realm.MobileCountry
import java.util.ArrayList
import java.util.Locale

class AppPreferences(context: Context) {
    val context = context
    /**
     * Creating the file needs the keystore master key, so that cost and any keystore failure come
     * on the first read of preferences, not at construction. Keys use AES256-SIV, which encrypts
     * the same name the same way each time, so lookups by key still work.
     */
    private val lazyPreferences = lazy {
        EncryptedSharedPreferences.create(
            "master_data_preference",
            MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
            context, // Context
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    val preferences: SharedPreferences get() = lazyPreferences.value

    /**
     * Parses the whole stored JSON array on each call and returns the first entry whose name
     * equals name, so two entries named x give the earlier one. A missing key, an empty string or
     * no match gives null, while malformed JSON throws from Gson.
     */
    fun getAppConfig(name: String): AppConfig? {
        val string = preferences.getString("key_app_config", "")
        val appConfigs =
            if (string.isNullOrEmpty()) {
                null
            } else {
                ImageUtils.gson.fromJson(string, Array<AppConfig>::class.java).asList()
            }
        return appConfigs?.firstOrNull { it.name == name }
    }

    /**
     * Any exception while reading, such as malformed stored JSON, becomes null, as does a missing
     * config or a null value.
     */
    fun getBooleanConfig(name: String): Boolean? {
        return try {
            getAppConfig(name)?.value?.toBoolean()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Builds a new object on every read, so changes made to one copy do not carry into the next;
     * the flag URI points at a drawable in this app's own package.
     */
    val defaultCountry: MobileCountry
        get() {
            return MobileCountry().apply {
                id = "614c4fa1c9c65a51758b9986"
                countryCode = "TH"
                countryName = "Thailand"
                nationalPrefix = "0"
                countryRegex =
                    "671[0-3]\\d{5}|(?:14|6[1-6]|[89]\\d)\\d{7}"
                placeHolder = "081 234 5678"
                dialCode = "+66"
                flag = "android.resource://${context.packageName}/drawable/flag_th"
            }
        }

    fun getFileMessageConfig(): FileMessageConfig? {
        val string = preferences.getString("key_file_config", "")
        return if (string.isNullOrEmpty()) {
            null
        } else {
            ImageUtils.gson.fromJson(string, FileMessageConfig::class.java)
        }
    }

    /**
     * Copies the parsed array into a fresh ArrayList so that callers get a list they can modify.
     */
    fun getUiLanguages(): ArrayList<UiLanguage>? {
        val string = preferences.getString("key_language", "")
        return if (string.isNullOrEmpty()) {
            null
        } else {
            ArrayList(
                ImageUtils.gson.fromJson(
                    string,
                    Array<UiLanguage>::class.java
                ).asList()
            )
        }
    }

    /**
     * The device language is the fallback both when the key is absent and if null comes back.
     */
    fun getUiLanguage(): String {
        return preferences.getString("key_ui_language", getDeviceLanguage()) ?: getDeviceLanguage()
    }

    /**
     * Written with apply, so the value is in memory at once and reaches disk in the background.
     */
    fun setGalteTixVisible(visible: Boolean) {
        preferences.edit()
            .putBoolean("key_is_show_secure_space", visible)
            .apply()
    }

    companion object {
        /**
         * Maps the locale language to one of en, th or cn: zh becomes cn, and any other language,
         * such as fr, becomes en.
         */
        fun getDeviceLanguage(): String {
            val defaultLanguage = Locale.getDefault().language
            val defaultLocale = Locale.getDefault()

            var lng = defaultLanguage.lowercase(defaultLocale)
            if (lng == "zh") {
                lng = "cn"
            }
            if (lng != "en" && lng != "th" && lng != "cn") {
                lng = "en"
            }
            return lng
        }
    }

}
