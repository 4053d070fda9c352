/*
 * Names the seven chat room modes as Ints 1 to 7. Lint flags any other Int passed where this
 * annotation is used.
 */
package gochat.thai.app.presentation.annotations

import androidx.annotation.IntDef

@IntDef(
    ChatRoomMode.NORMAL,
    ChatRoomMode.DELETE,
    ChatRoomMode.SHARE,
    ChatRoomMode.PIN,
    ChatRoomMode.UNPIN,
    ChatRoomMode.ADD_TO_NOTE,
    ChatRoomMode.ADD_TO_ALBUM,
)
@Retention(AnnotationRetention.SOURCE)
annotation class ChatRoomMode{
    companion object{
        const val NORMAL = 1
        const val DELETE = 2
        const val SHARE = 3
        const val PIN = 4
        const val UNPIN = 5
        const val ADD_TO_NOTE = 6
        const val ADD_TO_ALBUM = 7
    }
}
