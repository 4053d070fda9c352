package app.databinding

import androidx.appcompat.widget.AppCompatEditText

/*
 * The four digit fields of activity_sms_auto_otp_secure_space under their layout ids
 * (edt_digit_1 to edt_digit_4), as the secure-space OTP screen names them.
 */
val EditFormBinding2.edtDigit1: AppCompatEditText get() = firstEdit
val EditFormBinding2.edtDigit2: AppCompatEditText get() = secondEdit
val EditFormBinding2.edtDigit3: AppCompatEditText get() = thirdEdit
val EditFormBinding2.edtDigit4: AppCompatEditText get() = fourthEdit
