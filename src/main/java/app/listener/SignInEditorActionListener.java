/*
 * Editor action listener for SignInActivity that treats the Done key as a submit. It calls
 * resetSegment and then clicks the submit button, so the same handler as a tap on that button
 * runs.
 */
package app.listener;

import android.view.KeyEvent;
import android.widget.TextView;

import app.databinding.PhoneEntryBinding;

import gochat.thai.app.presentation.account.sign_in.SignInActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SignInEditorActionListener implements TextView.OnEditorActionListener {
    public final SignInActivity activity;

    public SignInEditorActionListener(SignInActivity signInActivity) {
        this.activity = signInActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        int defaultValue = SignInActivity.DEFAULT_VALUE;
        SignInActivity signInActivity = this.activity;
        Intrinsics.checkNotNullParameter(signInActivity, "this$0");
        boolean handled = false;
        // 6 = EditorInfo.IME_ACTION_DONE
        if (actionId == 6) {
            signInActivity.resetSegment(signInActivity);
            signInActivity.getBinding().btnSubmit.performClick();
            // Returning true consumes the action so the keyboard performs no default handling;
            // other actions return false and pass through.
            handled = true;
        }
        return handled;
    }
}
