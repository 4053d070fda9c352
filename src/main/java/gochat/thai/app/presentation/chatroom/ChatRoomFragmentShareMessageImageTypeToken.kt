/*
 * Gson type token for a nullable List of MessageContent.
 */
package gochat.thai.app.presentation.chatroom

import com.google.gson.reflect.TypeToken
import gochat.thai.app.data.entity.realm.MessageContent

class ChatRoomFragmentShareMessageImageTypeToken : TypeToken<List<MessageContent>?>()
