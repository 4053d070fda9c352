/*
 * Confirms a secure passcode change with id and otp by invoking
 * ChangeSecurePasscodeVerifyCoroutine inside remoteSource.getResult.
 */
package galtetix

import app.galtetix.remote.ChangeSecurePasscodeVerifyCoroutine

internal suspend fun GalteTixRepository.changeSecurePasscodeVerifyRequest(
    passcode: String,
    newPasscode: String,
    id: String,
    otp: String
) = remoteSource.getResult { ChangeSecurePasscodeVerifyCoroutine(passcode, newPasscode, id, otp, remoteSource)() }
