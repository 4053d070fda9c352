/*
 * Runs the remote clear-passcode call inside the repository's remoteSource.getResult and returns
 * its result.
 */
package galtetix

import app.galtetix.remote.ClearSecurePasscodeCoroutine

class ClearPasscodeCoroutine(val repository: GalteTixRepository) {

    suspend operator fun invoke() =
        repository.remoteSource.getResult { ClearSecurePasscodeCoroutine(repository.remoteSource)() }
}
