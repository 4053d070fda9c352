/*
 * Runnable with two actions chosen by type. Type 0 handles a DefaultDrmSessionManager.c_2
 * reference at most once. Any other type passes the target to SurfaceTextureHelper.f.
 */
package app.drm.tasks;

import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSession;

import org.webrtc.SurfaceTextureHelper;

public final class ReleaseTask implements Runnable {
    public final int type;
    public final Object target;

    public ReleaseTask(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        // A target that does not match the type fails with ClassCastException when the task runs.
        switch (this.type) {
            case 0:
                DefaultDrmSessionManager.c_2 reference = (DefaultDrmSessionManager.c_2) this.target;
                // Release only once, then drop the reference from its manager.
                if (!reference.e) {
                    DrmSession session = reference.d;
                    // A null session is skipped, but the reference is still removed and marked.
                    if (session != null) {
                        session.t(reference.c);
                    }
                    reference.this$0.n.remove(reference);
                    // Setting e after the removal makes any later run of this branch do nothing.
                    reference.e = true;
                }
                return;
            default:
                SurfaceTextureHelper.f((SurfaceTextureHelper) this.target);
                return;
        }
    }
}
