/*
 * Adapts a Kotlin function to the Play services OnSuccessListener for Firebase pending dynamic
 * link results.
 */
package app.ui;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Passes each result given to onSuccess unchanged to the handler.
 */
public final class SuccessCallbackWrapper implements OnSuccessListener<PendingDynamicLinkData> {
    public final Function1<PendingDynamicLinkData, Unit> callback;

    public SuccessCallbackWrapper(Function1<PendingDynamicLinkData, Unit> handler) {
        this.callback = handler;
    }

    @Override
    public final void onSuccess(PendingDynamicLinkData result) {
        // The callback is not checked here, so a wrapper built with null throws only when a result
        // arrives.
        callback.invoke(result);
    }
}
