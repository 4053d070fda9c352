/*
 * Gson type token for deserializing a JSON list of MessageContent.
 */
package gochat.thai.app.presentation.chat.share

import com.google.gson.reflect.TypeToken
import gochat.thai.app.data.entity.realm.MessageContent

class ShareMessagesGsonType1 : TypeToken<List<MessageContent>>() {
}
