/*
 * Single-method interface that builds a d_2 from a q_2 item.
 */
package app.drm.tasks;

import com.google.android.exoplayer2.q_2;

@Deprecated
public interface DrmSessionFactory {
    com.google.android.exoplayer2.drm.d_2 createSession(q_2 item);
}
