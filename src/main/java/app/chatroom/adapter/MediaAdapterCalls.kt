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
