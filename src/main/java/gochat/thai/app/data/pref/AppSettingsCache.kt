/*
 * Process-wide settings holder, created lazily through its companion. It reads app preferences
 * through a Koin-injected AppPreferences. It keeps six feature flags and a call-exit flag in
 * memory only. The file message config is read from preferences on the first request and then
 * served from the field.
 */
package gochat.thai.app.data.pref

import android.provider.Settings
import org.koin.java.KoinJavaComponent
import gochat.thai.app.data.entity.FileMessageConfig
import app.storage.AppPreferences

class AppSettingsCache {
    companion object PreferenceAccess {
        val instance by lazy { AppSettingsCache() }
    }
    /**
     * Koin resolves this on the first getPrefs call, so Koin must be started before any method
     * here touches preferences.
     */
    private val prefsLazy: Lazy<AppPreferences> = KoinJavaComponent.inject(AppPreferences::class.java)
    fun getPrefs(): AppPreferences = prefsLazy.value
    var isFirstFeatureFlag = false
    var isSecondFeatureFlag = false
    var isThirdFeatureFlag = false
    var isFourthFeatureFlag = false
    var isFifthFeatureFlag = false
    var isSixthFeatureFlag = false
    /** Set once a call screen's back press has run the passcode check, so it runs once per process. */
    var isCallExitHandled = false
    /**
     * A missing config value (null) counts as enabled.
     */
    fun isFeatureBackupEnabled(): Boolean {
        return getPrefs().getBooleanConfig(
            "isEnableFeatureBackup"
        ) ?: true
    }

    fun getAndroidId(): String {
        val context = getPrefs().context

        return Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        ) ?: ""
    }

    internal var fileMessageConfig: FileMessageConfig? = null
    fun getFileMessageConfig(): FileMessageConfig? {
        // A null from preferences is not cached, so the next call reads preferences again.
        return fileMessageConfig ?: run {
            val config = getPrefs().getFileMessageConfig()
            fileMessageConfig = config
            config
        }
    }
}
