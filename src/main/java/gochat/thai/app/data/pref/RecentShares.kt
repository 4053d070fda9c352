package gochat.thai.app.data.pref

import app.callback.ImageUtils
import com.google.gson.reflect.TypeToken

/**
 * The session ids of the rooms shared to last, newest first (at most five), as MessageRepository
 * saves them under "key_recent_room_share_ids"; empty when none were saved.
 */
fun UserPreference.getRecentSharesMessageIds(): ArrayList<String> {
    val json = getPreferences().getString("key_recent_room_share_ids", null) ?: return arrayListOf()
    return ImageUtils.getGson().fromJson<ArrayList<String>>(json, object : TypeToken<ArrayList<String>>() {}.type)
        ?: arrayListOf()
}
