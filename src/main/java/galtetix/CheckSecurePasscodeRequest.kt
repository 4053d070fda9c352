/*
 * Checks a secure passcode by invoking CheckSecurePasscodeCoroutine with params inside getResult.
 */
package galtetix

import app.galtetix.remote.CheckSecurePasscodeCoroutine

internal suspend fun GalteTixRepository.checkSecurePasscodeRequest(
    params: String
) = remoteSource.getResult { CheckSecurePasscodeCoroutine(params, remoteSource)() }
