/*
 * Restricts Int values to the five account flows listed, and lint checks them at build time.
 * SOURCE retention means the annotation is absent from the compiled class.
 */
package gochat.thai.app.presentation.annotations

import androidx.annotation.IntDef

@IntDef(
    AccountSettingType.REGISTER, AccountSettingType.SIGN_IN,
    AccountSettingType.PASSWORD_RECOVER, AccountSettingType.WEBSITE_PASSWORD_RECOVER,
    AccountSettingType.MOBILE_SETTING
)
@Retention(AnnotationRetention.SOURCE)
annotation class AccountSettingType{

    companion object {
        const val REGISTER = 1
        const val SIGN_IN = 2
        const val PASSWORD_RECOVER = 3
        const val WEBSITE_PASSWORD_RECOVER = 4
        const val MOBILE_SETTING = 5
    }
}
