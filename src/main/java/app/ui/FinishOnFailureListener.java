package app.ui;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class FinishOnFailureListener implements OnFailureListener {
    public final AppCompatActivity activity;

    public FinishOnFailureListener(AppCompatActivity appCompatActivity) {
        this.activity = appCompatActivity;
    }

    @Override
    public final void onFailure(Exception exception) {
        Activity activity = this.activity;
        // Records the exception with Crashlytics and then finishes the activity, so every failure
        // closes it.
        FirebaseCrashlytics.getInstance().recordException(exception);
        activity.finish();
    }
}
