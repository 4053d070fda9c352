/*
 * Adapts the fragment's showMessageDraftInRoom into a suspending handler of ShowMessageDraftInRoom
 * effects, passing on the reply message and media id.
 */
package gochat.thai.app.presentation.chatroom

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.AdaptedFunctionReference

class ChatRoomDraftReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags),
    (ChatRoomEffect2.ShowMessageDraftInRoom, Continuation<Unit>) -> Any? {
    override fun invoke(event: ChatRoomEffect2.ShowMessageDraftInRoom, continuation: Continuation<Unit>): Any? {
        (receiver as ChatRoomFragment).showMessageDraftInRoom(event.replyMessage, event.mediaId)
        // Returning Unit, not a suspension marker, means the call completed immediately, and the
        // continuation goes unused.
        return Unit
    }
}
