// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), whose reports go
// to Google's servers: recorded exceptions are written to the Android log instead.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        if (throwable != null) Log.e("Crashlytics", "non-fatal", throwable);
    }
}
