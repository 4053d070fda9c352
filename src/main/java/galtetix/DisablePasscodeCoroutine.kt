/*
 * Runs the remote disable-passcode call inside the repository's remoteSource.getResult and returns
 * its result.
 */
package galtetix

import app.galtetix.remote.DisableSecurePasscodeCoroutine

class DisablePasscodeCoroutine(val repository: GalteTixRepository) {

    suspend operator fun invoke() =
        repository.remoteSource.getResult { DisableSecurePasscodeCoroutine(repository.remoteSource)() }
}
