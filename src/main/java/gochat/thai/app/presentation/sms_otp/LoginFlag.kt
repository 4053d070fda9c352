package gochat.thai.app.presentation.sms_otp

import gochat.thai.app.data.pref.AppSettingsCache
import gochat.thai.app.data.pref.UserPreference

/**
 * Marks the session as signed in: the "key_is_log_in" flag of the app preferences, which the
 * start, welcome and notification paths read (sign-out clears it).
 */
fun UserPreference.markLoggedIn() {
    AppSettingsCache.instance.getPrefs().preferences.edit().putBoolean("key_is_log_in", true).apply()
}
