/*
 * On accept, closes a d1_2 resource, then removes the Surface the renderer mapped to it, if any,
 * and has the RenderEngine drop that surface after its initialization and thread checks.
 */
package app.util2;

import android.view.Surface;

import b0.d1_2;

import java.io.Closeable;

public final class SurfaceReleaser implements d5.a_2 {
    public final Renderer renderer;
    public final d1_2 resource;

    public SurfaceReleaser(Renderer renderer, d1_2 output) {
        this.renderer = renderer;
        this.resource = output;
    }

    @Override
    public final void accept(Object obj) {
        try {
            Renderer renderer = this.renderer;
            Closeable resource = this.resource;
            // The resource is closed before the lookup, so it is closed even when no surface was
            // registered for it.
            resource.close();
            final Surface remove = renderer.surfaces.remove(resource);
            // A null result means no surface is mapped to this resource, so the engine is left
            // alone.
            if (remove == null) {
                return;
            }
            final RenderEngine renderEngine = renderer.engine;
            renderEngine.checkInitialized(true);
            renderEngine.checkThread();
            renderEngine.removeSurface(remove, true);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from close() without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
