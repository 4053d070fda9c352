/*
 * A single callback through which a device connection asks for a reset.
 */
package gochat.thai.app.data.call.peer

interface CallPeerDeviceConnectionListener {
    fun onRequestResetConnection()
}
