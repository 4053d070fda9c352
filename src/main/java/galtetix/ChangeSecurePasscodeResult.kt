/*
 * Receives a passcode change response and does nothing with it.
 */
package galtetix

import gochat.thai.app.data.remote.model.Containers

internal fun GalteTixRepository.changeSecurePasscodeResult(
        result: Containers<*>) {
}
