/*
 * Lists three email-setting modes as Ints 0 to 2. The IntDef lets lint reject other values at
 * annotated sites.
 */
package gochat.thai.app.presentation.annotations

import androidx.annotation.IntDef

@IntDef(
    EmailSettingType.CHANGE_PHONE_NUMBER, EmailSettingType.ADD_EMAIL,
    EmailSettingType.CHANGE_EMAIL
)
@Retention(AnnotationRetention.SOURCE)
annotation class EmailSettingType{
    companion object {
        const val CHANGE_PHONE_NUMBER = 0
        const val ADD_EMAIL = 1
        const val CHANGE_EMAIL = 2
    }
}
