/*
 * A single callback that delivers peer connection state changes.
 */
package gochat.thai.app.data.call.media

import app.call.peer.ConnectionState

interface PeerMediaListener {
    fun onPeerStateChange(
        state: ConnectionState,
    )
}
