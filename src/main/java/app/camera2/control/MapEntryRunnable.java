/*
 * Runs a deferred task whose meaning depends on kind. Kind 0 passes the completer in argument to
 * Camera2Control.setCompleter, which is how CallbackAdapter runs it on the control's executor. Any
 * other kind treats target as a map entry whose key is a Firebase EventHandler and hands it the
 * Event in argument.
 */
package app.camera2.control;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import java.util.Map;

public final class MapEntryRunnable implements Runnable {
    public final int kind;
    public final Object argument;
    public final Object target;

    public MapEntryRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        if (i == 0) {
            Camera2Control camera2CameraControlImpl = (Camera2Control) this.target;
            CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.argument;
            camera2CameraControlImpl.setCompleter(completer);
        } else {
            // Only the entry's key is used; its value is ignored.
            Map.Entry entry = (Map.Entry) this.target;
            com.google.firebase.events.Event payload = (com.google.firebase.events.Event) this.argument;
            com.google.firebase.events.EventHandler listener = (com.google.firebase.events.EventHandler) entry.getKey();
            listener.handle(payload);
        }
    }
}
