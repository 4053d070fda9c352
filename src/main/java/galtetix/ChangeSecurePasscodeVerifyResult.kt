/*
 * Receives a passcode change verification response and does nothing with it.
 */
package galtetix

import gochat.thai.app.data.remote.model.Containers

internal fun GalteTixRepository.changeSecurePasscodeVerifyResult(
        result: Containers<*>) {
}
