/*
 * A bound function reference that takes a message list and a continuation, matching the shape of a
 * suspend function reference.
 */
package app.chatroom.actions

import gochat.thai.app.presentation.chatroom.ChatRoomFragment
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.AdaptedFunctionReference

internal class ChatRoomListReference2(
   arity: Int,
   receiver: Any?,
   owner: Class<*>,
   name: String,
   signature: String,
   flags: Int,
) : AdaptedFunctionReference(
      arity,
      receiver,
      owner,
      name,
      signature,
      flags,
), (List<*>, Continuation<Unit>) -> Any? {
   override fun invoke(
      messages: List<*>,
      continuation: Continuation<Unit>,
   ): Any? {
      // The bound receiver must be the chat room fragment
      this.receiver as ChatRoomFragment
      // The messages and the continuation go unused, so the result is always Unit, returned
      // without suspending; any other receiver throws ClassCastException at the cast.
      return Unit
   }
}
