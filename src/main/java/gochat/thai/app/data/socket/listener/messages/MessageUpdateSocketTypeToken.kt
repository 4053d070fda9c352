/*
 * Supplies the Gson type for parsing UPDATE payloads: a nullable BaseSocketResponse wrapping a
 * list of MessageGroup.
 */
package gochat.thai.app.data.socket.listener.messages

import com.google.gson.reflect.TypeToken
import app.chat.MessageGroup
import gochat.thai.app.data.socket.reponse.BaseSocketResponse

class MessageUpdateSocketTypeToken :
    TypeToken<BaseSocketResponse<List<MessageGroup>>?>()
