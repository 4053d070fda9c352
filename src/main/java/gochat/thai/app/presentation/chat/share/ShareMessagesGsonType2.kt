/*
 * Gson type token for deserializing a JSON list of Room.
 */
package gochat.thai.app.presentation.chat.share

import com.google.gson.reflect.TypeToken
import gochat.thai.app.data.entity.realm.Room

class ShareMessagesGsonType2 : TypeToken<List<Room>>() {
}
