/*
 * Gson type token for deserializing a JSON list of strings.
 */
package gochat.thai.app.presentation.chat.share

import com.google.gson.reflect.TypeToken

class ShareMessagesGsonType3 : TypeToken<List<String>>() {
}
