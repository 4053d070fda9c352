/*
 * Handles touches on the profile registration screen. On a finger-down outside the focused
 * EditText it clears that field's focus and logs through Timber. On every touch event it hides the
 * soft keyboard through ViewHelper. It never consumes the event, so the touched view still gets
 * it.
 */
package app.presentation.listeners;

import android.app.Activity;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import app.ui.ViewHelper;

import gochat.thai.app.presentation.account.profile.ProfileRegisterActivity;

import timber.log.Timber;

public final class TouchOutsideListener implements View.OnTouchListener {

    public final ProfileRegisterActivity profileActivity;
    public final Activity activity;

    public TouchOutsideListener(ProfileRegisterActivity profileRegisterActivity,
            Activity activity) {
        this.profileActivity = profileRegisterActivity;
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Activity profileActivity = this.profileActivity;
        Activity activity = this.activity;
        // Only the initial press is tested, so moves and releases of the same gesture do not touch
        // focus.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            View currentFocus = profileActivity.getCurrentFocus();
            if (currentFocus instanceof EditText) {
                Rect rect = new Rect();
                EditText editText = (EditText) currentFocus;
                editText.getGlobalVisibleRect(rect);
                // A touch outside the focused field drops its focus
                if (!rect.contains((int) motionEvent.getRawX(), (int) motionEvent.getRawY())) {
                    Timber.Forest tree = Timber.Forest;
                    tree.i("focus");
                    tree.d("touchevent");
                    editText.clearFocus();
                }
            }
        }
        // This runs for every action, not only ACTION_DOWN, and also when the touch falls inside
        // the field or nothing is focused.
        ViewHelper.hideKeyboard(activity);
        return false;
    }
}
