package app.drm.tasks;

import app.call.webrtc.PeerDeviceConnection;

import gochat.thai.app.data.call.connection.PeerDeviceConnectionEvent;

import org.webrtc.DataChannel;

/**
 * Type 0 passes entry fields to l0. Type 1 delivers a data channel buffer to the connection's
 * event listener. Any other type writes "contexts.json".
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
            case 0:
                com.google.android.exoplayer2.drm.c_2.a_2 entry = (com.google.android.exoplayer2.drm.c_2.a_2) this.target;
                ((com.google.android.exoplayer2.drm.c_2) this.arg).l0(entry.a, entry.b);
                return;
            case 1:
                PeerDeviceConnection peerDeviceConnection = (PeerDeviceConnection) this.target;
                DataChannel.Buffer buffer = (DataChannel.Buffer) this.arg;
                ox.l_2.f("this$0", peerDeviceConnection);
                ox.l_2.f("$buffer", buffer);
                PeerDeviceConnectionEvent peerDeviceConnectionEvent = peerDeviceConnection.peerEvent;
                // With no event listener set, the buffer is dropped.
                if (peerDeviceConnectionEvent != null) {
                    peerDeviceConnectionEvent.onMessage(buffer);
                    return;
                }
                return;
            default:
                io.sentry.cache.i_2 cache = (io.sentry.cache.i_2) this.target;
                io.sentry.protocol.c_2 contexts = (io.sentry.protocol.c_2) this.arg;
                // Unlike the user, trace and transaction tasks, a null contexts value is passed on
                // to the writer instead of deleting the file.
                io.sentry.cache.c_2.c(cache.a, contexts, ".scope-cache", "contexts.json");
                return;
        }
    }
}
