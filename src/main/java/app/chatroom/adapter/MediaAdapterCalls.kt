package app.chatroom.adapter

import chat.media.adapter.MediaAdapter2
import gochat.thai.app.data.entity.realm.ResultMedia

/**
 * The media list's one-media callback under the chat adapter's name: it fires with the media a
 * tile reports (MediaAdapter2 calls it onItemRemoved, as it also drops that tile).
 */
var MediaAdapter2.onItemSelect: ((ResultMedia) -> Unit)?
    get() = onItemRemoved
    set(value) {
        onItemRemoved = value
    }

/**
 * Whether a media of a message can be ticked in the list's selection mode: to share (3) it must
 * still be shareable and not expired, to put in a note (6) usable and not expired; deleting and
 * the other modes take any media.
 */
fun ResultMedia.isCanSelect(mode: Int): Boolean = when (mode) {
    3 -> isCanShare && !isMediaExp()
    6 -> isCanUseMedia && !isMediaExp()
    else -> true
}
