package app.callback

import android.content.Context
import gochat.thai.app.data.pref.AppSettingsCache

/*
 * The screen-cycle flags that BaseActivity keeps. B, C and D are AppSettingsCache's second, third
 * and fourth flags; G has no slot there and lives here. The "pref" flags B and E are stored in the
 * app's "screen_flags" preferences, so they survive the process.
 */

var AppSettingsCache.isFeatureFlagBEnabled: Boolean
    get() = isSecondFeatureFlag
    set(value) { isSecondFeatureFlag = value }

var AppSettingsCache.isFeatureFlagCEnabled: Boolean
    get() = isThirdFeatureFlag
    set(value) { isThirdFeatureFlag = value }

var AppSettingsCache.isFeatureFlagDEnabled: Boolean
    get() = isFourthFeatureFlag
    set(value) { isFourthFeatureFlag = value }

@Volatile
private var featureFlagG = false

var AppSettingsCache.isFeatureFlagGEnabled: Boolean
    get() = featureFlagG
    set(value) { featureFlagG = value }

private fun setScreenFlag(appContext: Context, key: String, value: Boolean) {
    appContext.getSharedPreferences("screen_flags", Context.MODE_PRIVATE).edit().putBoolean(key, value).apply()
}

/** Flag B (the app went to the background) is also kept where the resume's passcode check reads it. */
fun setPrefFlagB(appContext: Context, b: Boolean) {
    AppSettingsCache.instance.isFeatureFlagBEnabled = b
    setScreenFlag(appContext, "flag_b", b)
}

fun setPrefFlagE(appContext: Context, b: Boolean) = setScreenFlag(appContext, "flag_e", b)
