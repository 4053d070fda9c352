/*
 * Verifies the sign-in SMS code and forwards every emitted resource, loading included, unchanged
 * to emailTrigger without inspecting its status.
 */
package app.auth.otp

import android.app.Activity
import androidx.lifecycle.asFlow

suspend fun OtpViewModel.verifyOtpSignIn(
    activity: Activity,
    otpInfo: OtpViewModel.VerifyOtpValue
) = userRepo.verifySmsOtpRequest(
    activity = activity,
    countryCode = otpInfo.mobileCode,
    dialCode = otpInfo.dialCode,
    mobile = otpInfo.phoneNumber,
    code = otpInfo.otpCode,
    referenceCode = otpInfo.referenceCode
).asFlow().collect { emailTrigger.value = it }
