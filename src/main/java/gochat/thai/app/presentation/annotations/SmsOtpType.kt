/*
 * Names twelve flows that use an SMS one-time code, as Ints 0 to 11, so lint can reject other
 * numbers where this annotation appears. SOURCE retention leaves nothing at runtime, so callers
 * pass plain Ints.
 */
package gochat.thai.app.presentation.annotations

import androidx.annotation.IntDef

@IntDef(
    SmsOtpType.REGISTER, SmsOtpType.MOBILE_SETTING,
    SmsOtpType.CREATE_NEW_ACCOUNT, SmsOtpType.ADD_ACCOUNT,
    SmsOtpType.EMAIL_SETTING, SmsOtpType.CONFIRM_EMAIL,
    SmsOtpType.PASSWORD_RECOVER, SmsOtpType.SIGN_IN,
    SmsOtpType.CHANGE_MOBILE_NUMBER, SmsOtpType.AUTHENTICATE_CHANGE_EMAIL,
    SmsOtpType.AUTHENTICATE_DELETE_EMAIL, SmsOtpType.CONFIRM_EMAIL_SECURE_SPACE
)
@Retention(AnnotationRetention.SOURCE)
annotation class SmsOtpType{
    /**
     * The numbers are consecutive. Any new one must also be added to the IntDef list above.
     */
    companion object {
        const val REGISTER = 0
        const val MOBILE_SETTING = 1
        const val CREATE_NEW_ACCOUNT = 2
        const val ADD_ACCOUNT = 3
        const val EMAIL_SETTING = 4
        const val CONFIRM_EMAIL = 5
        const val PASSWORD_RECOVER = 6
        const val SIGN_IN = 7
        const val CHANGE_MOBILE_NUMBER = 8
        const val AUTHENTICATE_CHANGE_EMAIL = 9
        const val AUTHENTICATE_DELETE_EMAIL = 10
        const val CONFIRM_EMAIL_SECURE_SPACE = 11
    }
}
