/*
 * Turns MediaDrm events into handler messages: the event code becomes the message's what and the
 * session id its obj, while extra and data are not passed on.
 */
package app.drm.tasks;

import android.media.MediaDrm;
import android.os.Handler;

import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;

public final class DrmEventListener implements MediaDrm.OnEventListener {
    public final com.google.android.exoplayer2.drm.g_2.b_2 callback;
    public final com.google.android.exoplayer2.drm.h_2 owner;

    public DrmEventListener(com.google.android.exoplayer2.drm.h_2 owner, DefaultDrmSessionManager.a_2 callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onEvent(MediaDrm mediaDrm, byte[] sessionId, int event, int extra, byte[] data) {
        // Forward the event to the session manager's handler.
        Handler handler = ((DefaultDrmSessionManager.a_2) this.callback).this$0.y;
        // sendToTarget queues the message on the handler's thread instead of handling the event
        // here.
        handler.obtainMessage(event, sessionId).sendToTarget();
    }
}
