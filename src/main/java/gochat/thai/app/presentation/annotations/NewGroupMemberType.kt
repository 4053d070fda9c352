/*
 * An Int flag with two values, GROUP as 0 and CHAT as 1, checked by lint where annotated.
 */
package gochat.thai.app.presentation.annotations

import androidx.annotation.IntDef

@IntDef(
    NewGroupMemberType.GROUP,
    NewGroupMemberType.CHAT
)
@Retention(AnnotationRetention.SOURCE)
annotation class NewGroupMemberType {
    companion object {
        const val GROUP = 0
        const val CHAT = 1
    }
}
