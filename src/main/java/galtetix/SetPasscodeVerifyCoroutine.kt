/*
 * Runs the set-passcode verify remote call through the repository's remoteSource.getResult and
 * returns its result.
 */
package galtetix

import app.galtetix.remote.SetSecurePasscodeVerifyCoroutine

class SetPasscodeVerifyCoroutine(val repository: GalteTixRepository,
                                 val spaceKey: String,
                                 val passcode: String,
                                 val confirmPasscode: String) {

    /**
     * The three strings go positionally in this order; remoteSource is lateinit, so it must be
     * assigned first.
     */
    suspend operator fun invoke() =
        repository.remoteSource.getResult { SetSecurePasscodeVerifyCoroutine(spaceKey, passcode, confirmPasscode, repository.remoteSource)() }
}
