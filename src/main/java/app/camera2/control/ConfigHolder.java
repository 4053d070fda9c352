/*
 * Holds one p0_2 value given to the constructor; the field cannot be reassigned.
 */
package app.camera2.control;

import app.signin.scroll.p0_2;

public final class ConfigHolder {
    public final p0_2 config;

    public ConfigHolder(p0_2 cameraConfig) {
        this.config = cameraConfig;
    }
}
