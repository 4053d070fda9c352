/*
 * Gson type token for a non-null List of MessageContent.
 */
package gochat.thai.app.presentation.chatroom

import com.google.gson.reflect.TypeToken
import gochat.thai.app.data.entity.realm.MessageContent

class ChatRoomFragmentSetUpViewListenerTypeToken : TypeToken<List<MessageContent>>()
