/*
 * Adapts a PeerDeviceConnection for the call screen. It registers itself as the connection's event
 * receiver at construction and forwards state changes to peerListener. It shows the first remote
 * video track in remoteRenderer and turns "vad" data channel messages into setVoiceActive calls,
 * leaving subclasses to decide how speaking is shown. disconnect closes the channel and
 * connection, then unregisters this object so further events stop reaching it.
 */
package app.call.webrtc2

import app.call.peer.ConnectionState

import app.call.webrtc.PeerDeviceConnection

import gochat.thai.app.data.call.connection.PeerDeviceConnectionEvent
import gochat.thai.app.data.call.media.PeerMediaListener

import java.nio.ByteBuffer
import java.nio.charset.Charset

import org.json.JSONException
import org.json.JSONObject
import org.webrtc.DataChannel
import org.webrtc.MediaStream
import org.webrtc.SurfaceViewRenderer

import timber.log.Timber

abstract class AbstractPeerDeviceConnection(
    val connection: PeerDeviceConnection
) : PeerDeviceConnectionEvent {
    var remoteRenderer: SurfaceViewRenderer? = null
    var remoteStream: MediaStream? = null
    var peerListener: PeerMediaListener? = null

    /**
     * How long the speaking state outlives the last "vad" = "1" message. For example, messages
     * every 200 ms keep it on, and it ends about 300 ms after the final one.
     */
    private val timeoutMs : Long = 300L

    init {
        connection.peerEvent = this
    }

    // Ends the remote speaking state when no further voice activity message arrives in time
    private val voiceStopTask = Runnable { setVoiceActive(false) }

    /**
     * Called with true on each "vad" = "1" message, and with false from voiceStopTask on the
     * connection's handler.
     */
    abstract fun setVoiceActive(active: Boolean)

    override fun onPeerStateChange(state: ConnectionState) {
        peerListener?.onPeerStateChange(state)
    }

    override fun onAddStream(mediaStream: MediaStream?) {
        if (mediaStream == null) return
        remoteStream = mediaStream
        val videoTrack = mediaStream.videoTracks?.firstOrNull()
        remoteRenderer?.let { r -> videoTrack?.addSink(r) }
    }

    override fun onMessage(buffer: DataChannel.Buffer?) {
        if (buffer == null) return
        val strData = Charset.forName("UTF-8").decode(buffer.data).toString()
        try {
            val jsonMsg = JSONObject(strData)
            // A "vad" value other than "1" does nothing here, so speaking ends only through the
            // timeout. Text that is not JSON is just logged.
            if (jsonMsg.has("vad")) {
                  val isActive = jsonMsg.getString("vad") == "1"
                  val h = connection.handler
                  if (isActive) {
                      // Removing the pending task first makes the timeout restart from this
                      // message rather than from an earlier one.
                      h.removeCallbacks(voiceStopTask)
                      h.postDelayed(voiceStopTask, timeoutMs)
                      this.setVoiceActive(true)
                  }
            }
        } catch (e: JSONException) {
            Timber.d("WebRTCCall handleAction JSONException = ${e.message}")
        }
    }

    override fun disconnect() {
        connection.updatePeerState(ConnectionState.DISCONNECTED)
        connection.cancelReconnect()
        connection.dataChannel?.close()
        connection.peerConnection?.close()
        connection.peerEvent = null
        remoteRenderer?.release()
    }

    override fun sendMessageRTC(data: String) {
        connection.dataChannel?.let { dataChannel ->
            val b = data.toByteArray(Charsets.UTF_8)
            val buffer = ByteBuffer.wrap(b)
            // false marks the buffer as text, not binary.
            dataChannel.send(DataChannel.Buffer(buffer, false))
        }
    }
}
