/*
 * Keeps the full `List<MessageContent>` type so Gson can read JSON arrays into message lists.
 */
package gochat.thai.app.presentation.chatroom.adapter

import com.google.gson.reflect.TypeToken
import gochat.thai.app.data.entity.realm.MessageContent

class MessageContentListToken : TypeToken<List<MessageContent>>()
