package app.camera2.control;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import ic.a0_2;

/**
 * Kind 0 hands the completer to Camera2Control.setCompleter. Any other kind passes observer.c() to
 * the argument. The types of target and argument depend on kind.
 */
public final class DelegatingRunnable implements Runnable {
    public final int kind;
    public final Object argument;
    public final Object target;

    public DelegatingRunnable(Object target, int kind, Object argument) {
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
            a0_2 observer = (a0_2) this.target;
            ((a0_2.a_2) this.argument).a(observer.c());
        }
    }
}
