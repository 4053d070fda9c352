/*
 * Defers a call to the static FirebaseMessaging.d, with the stored instance and callback, until
 * run.
 */
package app.util2;

import com.google.firebase.messaging.FirebaseMessaging;

public final class MessagingTask implements Runnable {

    /**
     * Held as Object but cast back in run, so any other type causes ClassCastException.
     */
    public final Object messaging;
    public final Object callback;

    public MessagingTask(Object messaging, xd.h_2 callback) {
        this.messaging = messaging;
        this.callback = callback;
    }

    @Override
    public final void run() {
        FirebaseMessaging.d((FirebaseMessaging) this.messaging, (xd.h_2) this.callback);
    }
}
