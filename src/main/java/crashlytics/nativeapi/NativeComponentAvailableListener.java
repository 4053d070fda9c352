/*
 * Callback registered by NativeComponentController. Once the deferred native component arrives, it
 * logs at debug level when that is enabled and stores the component in the controller's atomic
 * reference.
 */
package crashlytics.nativeapi;

import android.util.Log;

import deferred.Deferred;
import util.deferred.DeferredProvider.DeferredListener;

public final class NativeComponentAvailableListener implements DeferredListener<NativeComponent> {
    public final NativeComponentController controller;

    public NativeComponentAvailableListener(final NativeComponentController controller) {
        super();
        this.controller = controller;
    }

    @Override
    public final void onAvailable(final Deferred<NativeComponent> data) {
        final NativeComponentController controller = this.controller;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", (Throwable) null);
        }
        final NativeComponent component = data.get();
        // From here on the controller's queries go to the real component instead of the no-op
        // fallbacks.
        controller.nativeComponent.set(component);
    }
}
