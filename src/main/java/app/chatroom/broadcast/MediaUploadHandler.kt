/*
 * Hands each contact-share event to a ShareContactCoroutine, run inside a new coroutine in the
 * owner's scope.
 */
package app.chatroom.broadcast

import app.event.ShareContact2
import io.reactivex.functions.Consumer
import kotlinx.coroutines.launch

class MediaUploadHandler<T>(private val owner: ChatRoomBroadcastEvent) : Consumer<T> {
    override fun accept(t: T) {
        val uploadInfo = t as ShareContact2
        owner.launch {
            ShareContactCoroutine(owner, uploadInfo).run()
        }
    }

}
