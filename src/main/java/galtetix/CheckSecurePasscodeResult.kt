/*
 * Saves the user carried in a secure passcode check response.
 */
package galtetix

import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataFriend

internal fun GalteTixRepository.checkSecurePasscodeResult(
        result: Containers<*>) {
    // Only code "11004" saves the DataFriend's user, and a null data or user saves nothing; every
    // other code is ignored.
    when (result.code) {
        "11004" ->
            (result.data as DataFriend?)?.user?.let { userPreference.saveUser(it) }
    }
}
