package app.user

import com.google.gson.Gson
import gochat.thai.app.data.entity.ChatAndAppearance
import gochat.thai.app.data.entity.UserLocalConfig
import gochat.thai.app.data.pref.UserInstance
import io.realm.Realm

/**
 * Run when the user skips restoring a backup (RestoreActivity.completeRestore): the chats and
 * appearance settings start from their defaults (ChatAndAppearance: medium font, in-app browser
 * on). Those settings live in the user's local config in the preferences (key_user_local_config,
 * read by UserPreference.settings), not in a Realm table, so the realm is not written; a security
 * section already stored in that config is kept.
 */
class DefaultChatSettingTransaction : Realm.Transaction {
    override fun execute(realm: Realm) {
        val preferences = UserInstance.instance.getPreference().getSharedPreferences()
        val gson = Gson()
        val stored = preferences.getString("key_user_local_config", null)
            ?.let { runCatching { gson.fromJson(it, UserLocalConfig::class.java) }.getOrNull() }
        val config = (stored ?: UserLocalConfig()).apply { chatAndAppearance = ChatAndAppearance() }
        preferences.edit().putString("key_user_local_config", gson.toJson(config)).apply()
    }
}
