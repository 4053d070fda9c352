/*
 * Four Int targets for sharing messages: CHATS 0, FRIENDS 1, GROUPS 2 and OA 3. Lint rejects any
 * other value at annotated sites.
 */
package gochat.thai.app.presentation.annotations

import androidx.annotation.IntDef

@IntDef(
    ShareMessagesType.CHATS,
    ShareMessagesType.FRIENDS,
    ShareMessagesType.GROUPS,
    ShareMessagesType.OA
)
@Retention(AnnotationRetention.SOURCE)
annotation class ShareMessagesType {
    companion object {
        const val CHATS = 0
        const val FRIENDS = 1
        const val GROUPS = 2
        const val OA = 3
    }
}
