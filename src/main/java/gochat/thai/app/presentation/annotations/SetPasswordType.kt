/*
 * Two Int modes for setting a password: new (0) or change (1). Lint checks these values where the
 * annotation is used.
 */
package gochat.thai.app.presentation.annotations

import androidx.annotation.IntDef

@IntDef(
    SetPasswordType.NEW_PASSWORD,
    SetPasswordType.CHANGE_PASSWORD,
)
@Retention(AnnotationRetention.SOURCE)
annotation class SetPasswordType {
    companion object {
        const val NEW_PASSWORD = 0
        const val CHANGE_PASSWORD = 1
    }
}
