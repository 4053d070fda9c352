/*
 * Requests a secure passcode change by building ChangeSecurePasscodeRequestCoroutine with both
 * passcodes and fcmToken, then invoking it inside getResult.
 */
package galtetix

import app.galtetix.remote.ChangeSecurePasscodeRequestCoroutine

internal suspend fun GalteTixRepository.changeSecurePasscodeRequest(
    passcode: String,
    newPasscode: String,
    fcmToken: String
) = remoteSource.getResult { ChangeSecurePasscodeRequestCoroutine(passcode, newPasscode, fcmToken, remoteSource)() }
