package app.camera2.control;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.android.exoplayer2.util.NetworkTypeObserver;

/**
 * Kind 0 hands the completer to Camera2Control.setCompleter. Any other kind passes observer.getNetworkType() to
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
            NetworkTypeObserver observer = (NetworkTypeObserver) this.target;
            ((NetworkTypeObserver.Listener) this.argument).onNetworkTypeChanged(observer.getNetworkType());
        }
    }
}
