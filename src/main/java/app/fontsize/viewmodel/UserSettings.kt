package app.fontsize.viewmodel

import com.google.gson.Gson
import gochat.thai.app.data.entity.ChatAndAppearance
import gochat.thai.app.data.entity.UserLocalConfig
import gochat.thai.app.data.pref.UserPreference

/**
 * The user's chats-and-appearance settings, read from the user's local config saved in the
 * preferences (key_user_local_config); the defaults when none is saved.
 */
val UserPreference.settings: ChatAndAppearance
    get() = getSharedPreferences().getString("key_user_local_config", null)
        ?.let { Gson().fromJson(it, UserLocalConfig::class.java)?.chatAndAppearance }
        ?: ChatAndAppearance()
