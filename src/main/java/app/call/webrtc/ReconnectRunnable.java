/*
 * When run, moves the held PeerDeviceConnection to ConnectionState.RECONNECT_TIMEOUT through
 * updatePeerState, so whoever schedules it decides when that state is reached.
 */
package app.call.webrtc;

import app.call.peer.ConnectionState;

public final class ReconnectRunnable implements Runnable {

    public final PeerDeviceConnection connection;

    public ReconnectRunnable(PeerDeviceConnection peerDeviceConnection) {
        this.connection = peerDeviceConnection;
    }

    @Override
    public final void run() {
        PeerDeviceConnection peerDeviceConnection = this.connection;
        peerDeviceConnection.updatePeerState(ConnectionState.RECONNECT_TIMEOUT);
    }
}
