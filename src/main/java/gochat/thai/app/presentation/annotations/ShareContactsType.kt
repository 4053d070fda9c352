/*
 * Two Int values, FRIENDS as 0 and OA as 1, checked by lint where annotated.
 */
package gochat.thai.app.presentation.annotations

import androidx.annotation.IntDef

@IntDef(
    ShareContactsType.FRIENDS,
    ShareContactsType.OA
)
@Retention(AnnotationRetention.SOURCE)
annotation class ShareContactsType {
    companion object {
        const val FRIENDS = 0
        const val OA = 1
    }
}
