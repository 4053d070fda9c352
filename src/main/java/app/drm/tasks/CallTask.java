package app.drm.tasks;

import app.call.webrtc.PeerDeviceConnection;

import gochat.thai.app.data.call.connection.PeerDeviceConnectionEvent;

import org.webrtc.DataChannel;

/**
 * Type 1 delivers a data channel buffer to the connection's event listener. Any other type does
 * nothing.
 */
public final class CallTask implements Runnable {
    public final int type;
    public final Object target;
    public final Object arg;

    public CallTask(Object target, int type, Object arg) {
        this.type = type;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 1:
                PeerDeviceConnection peerDeviceConnection = (PeerDeviceConnection) this.target;
                DataChannel.Buffer buffer = (DataChannel.Buffer) this.arg;
                // peerEvent is internal to the module; its field is public to Java.
                PeerDeviceConnectionEvent peerDeviceConnectionEvent = peerDeviceConnection.peerEvent;
                // With no event listener set, the buffer is dropped.
                if (peerDeviceConnectionEvent != null) {
                    peerDeviceConnectionEvent.onMessage(buffer);
                    return;
                }
                return;
            default:
                // Only type 1 is built in the app; the other types were library tasks merged into
                // this class and run elsewhere.
                return;
        }
    }
}
