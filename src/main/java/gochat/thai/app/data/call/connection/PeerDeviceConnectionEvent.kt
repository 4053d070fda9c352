/*
 * Declares callbacks for a peer device connection: state changes, added media streams, data
 * channel buffers, sending a text message and disconnecting.
 */
package gochat.thai.app.data.call.connection

import org.webrtc.DataChannel
import org.webrtc.MediaStream
import app.call.peer.ConnectionState

interface PeerDeviceConnectionEvent {
    fun onPeerStateChange(state: ConnectionState)
    fun sendMessageRTC(message: String)
    fun onAddStream(mediaStream: MediaStream?)
    fun onMessage(data: DataChannel.Buffer?)
    fun disconnect()
}
