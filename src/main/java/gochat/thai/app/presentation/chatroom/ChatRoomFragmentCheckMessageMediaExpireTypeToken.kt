/*
 * Gson type token that keeps the nullable List of MessageContent type despite generic erasure.
 */
package gochat.thai.app.presentation.chatroom

import com.google.gson.reflect.TypeToken
import gochat.thai.app.data.entity.realm.MessageContent

class ChatRoomFragmentCheckMessageMediaExpireTypeToken : TypeToken<List<MessageContent>?>()
