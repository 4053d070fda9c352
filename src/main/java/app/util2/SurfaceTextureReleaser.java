/*
 * On accept, releases a SurfaceTexture and its Surface, then decrements the renderer's activeCount
 * and calls onReleased.
 */
package app.util2;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceTextureReleaser implements d5.a_2 {
    public final Renderer renderer;
    public final SurfaceTexture texture;
    public final Surface surface;

    public SurfaceTextureReleaser(Renderer renderer, SurfaceTexture surfaceTexture, Surface surface) {
        this.renderer = renderer;
        this.texture = surfaceTexture;
        this.surface = surface;
    }

    @Override
    public final void accept(Object obj) {
        Renderer renderer = this.renderer;
        SurfaceTexture surfaceTexture = this.texture;
        // The frame listener is cleared before release, which stops further frame callbacks from
        // this texture.
        surfaceTexture.setOnFrameAvailableListener(null);
        surfaceTexture.release();
        this.surface.release();
        // Each accept decrements activeCount once, so it should run once per texture.
        renderer.activeCount--;
        renderer.onReleased();
    }
}
