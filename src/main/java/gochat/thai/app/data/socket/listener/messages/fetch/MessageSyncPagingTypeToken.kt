/*
 * Supplies the Gson type for SYNC payloads: a nullable MessageSyncResponse.
 */
package gochat.thai.app.data.socket.listener.messages.fetch

import com.google.gson.reflect.TypeToken
import sync.MessageSyncResponse

class MessageSyncPagingTypeToken :
    TypeToken<MessageSyncResponse?>()
