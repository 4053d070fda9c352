package app.user

import com.google.gson.Gson
import gochat.thai.app.data.entity.ChatAndAppearance
import gochat.thai.app.data.entity.UserLocalConfig
import gochat.thai.app.data.pref.UserInstance
import io.realm.Realm

/**
 * Run when the restore is skipped (RestoreActivity.completeRestore): with no backup to bring the
 * user's chats-and-appearance settings, they start from their defaults in the user's local config
 * (key_user_local_config); its security section stays as saved.
 */
class DefaultChatSettingTransaction : Realm.Transaction {

    override fun execute(realm: Realm) {
        val preferences = UserInstance.instance.getPreference().getSharedPreferences()
        val gson = Gson()
        val config = preferences.getString("key_user_local_config", null)
            ?.let { gson.fromJson(it, UserLocalConfig::class.java) } ?: UserLocalConfig()
        config.chatAndAppearance = ChatAndAppearance()
        preferences.edit().putString("key_user_local_config", gson.toJson(config)).apply()
    }
}
