package app.auth.otp

import kotlinx.coroutines.CoroutineScope

/**
 * The secure-space OTP screen's "send again": asks for a new OTP for the passcode (spc) and email
 * the screen was opened with (see OtpViewModel.setSecurePasscodeRequest). Launched by
 * listeners3.ActivityClickListener in the view model's scope.
 */
class SetSecurePasscodeRequest(
    private val viewModel: OtpViewModel,
    private val spc: String,
    private val email: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setSecurePasscodeRequest(spc, email)
    }
}
