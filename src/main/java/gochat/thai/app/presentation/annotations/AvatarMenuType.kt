/*
 * Limits Int values to the three avatar menu choices, numbered from 1. Lint checks annotated
 * parameters at build time.
 */
package gochat.thai.app.presentation.annotations

import androidx.annotation.IntDef

@IntDef(
    AvatarMenuType.TAKE_PHOTO, AvatarMenuType.GALLERY,
    AvatarMenuType.DELETE
)
@Retention(AnnotationRetention.SOURCE)
annotation class AvatarMenuType{
    companion object{
        const val TAKE_PHOTO = 1
        const val GALLERY = 2
        const val DELETE = 3
    }
}
