package app.ui;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import ox.l_2;

public final class FinishOnFailureListenerAlt implements xd.d_2 {
    public final AppCompatActivity activity;

    public FinishOnFailureListenerAlt(AppCompatActivity appCompatActivity) {
        this.activity = appCompatActivity;
    }

    @Override
    public final void e(Exception exception) {
        Activity activity = this.activity;
        l_2.f("$activity", activity);
        // Passes the exception to ug.g_2.a().b and then finishes the activity, so every failure
        // closes it.
        ug.g_2.a().b(exception);
        activity.finish();
    }
}
