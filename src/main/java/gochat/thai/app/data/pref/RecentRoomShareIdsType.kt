package gochat.thai.app.data.pref

import com.google.gson.reflect.TypeToken

/**
 * Subclassing TypeToken keeps List<String> available to Gson at runtime.
 */
class RecentRoomShareIdsType : TypeToken<List<String>>()
