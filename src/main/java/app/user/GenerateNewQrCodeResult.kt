/*
 * Receives a new QR code response; invoke has an empty body.
 */
package app.user

import gochat.thai.app.data.remote.model.Containers

class GenerateNewQrCodeResult {
    operator fun invoke(response: Containers<*>) {

    }
}
