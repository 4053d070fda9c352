/*
 * Drops focus from the focused text field when a touch goes down outside it, and hides the
 * keyboard on every touch event of any kind. The password activity supplies the current focus,
 * while hideKeyboard is given the separate host activity.
 */
package app.account.password;

import android.app.Activity;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import gochat.thai.app.presentation.account.password.SetPasswordActivity;

import timber.log.Timber;

import app.ui.ViewHelper;

public final class OutsideTouchHideKeyboardListener implements View.OnTouchListener {
    public final SetPasswordActivity passwordActivity;
    public final Activity hostActivity;

    public OutsideTouchHideKeyboardListener(SetPasswordActivity passwordActivity, Activity hostActivity) {
        this.passwordActivity = passwordActivity;
        this.hostActivity = hostActivity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent ev) {
        Activity passwordActivity = this.passwordActivity;

        Activity activity = this.hostActivity;

        // On touch down outside the focused text field, drop its focus
        if (ev.getAction() == 0) {
            View v2 = passwordActivity.getCurrentFocus();

            if (v2 instanceof EditText) {

                Rect rect = new Rect();
                EditText editText = (EditText) v2;
                editText.getGlobalVisibleRect(rect);

                // getGlobalVisibleRect gives screen coordinates, which match the raw event
                // coordinates, so the hit test does not depend on where the listening view sits.
                boolean result = rect.contains((int) ev.getRawX(), (int) ev.getRawY());

                if (!result) {
                    Timber.tag("focus").d("touchevent");
                    editText.clearFocus();
                }
            }
        }
        ViewHelper.hideKeyboard(activity);
        // Returning false lets the touched view process the event too.
        return false;
    }
}
