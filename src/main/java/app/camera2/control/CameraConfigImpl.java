/*
 * Holds a config object and returns it unchanged from m(). The nested Builder starts from the
 * bundle given by q_2.Q(), and build passes that bundle to r_2.P and wraps the result in a new
 * CameraConfigImpl.
 */
package app.camera2.control;

import androidx.camera.core.impl.i_2;
import androidx.camera.core.impl.p_2;
import androidx.camera.core.impl.q_2;
import androidx.camera.core.impl.r_2;
import androidx.camera.core.impl.t_2;

import b0.a0_2;

public class CameraConfigImpl implements t_2 {
    /**
     * Set once in the constructor and returned as is by m().
     */
    public final i_2 impl;

    @Override
    public final i_2 m() {
        return this.impl;
    }

    public CameraConfigImpl(i_2 config) {
        this.impl = config;
    }

    public static final class Builder implements a0_2<CameraConfigImpl> {
        public final q_2 optionsBundle = q_2.Q();

        public static Builder from(i_2 config) {
            Builder builder = new Builder();
            config.i(new RoomRecentUpdater(builder, config));
            return builder;
        }

        @Override
        public final p_2 b() {
            throw null;
        }

        public final CameraConfigImpl build() {
            return new CameraConfigImpl(r_2.P(this.optionsBundle));
        }
    }
}
