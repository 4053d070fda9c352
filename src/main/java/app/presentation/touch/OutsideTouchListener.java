/*
 * Drops focus from a focused text field when a press lands outside it, and hides the keyboard on
 * every touch event it receives, never consuming the event. Focus is read from one activity, and
 * the keyboard is hidden through the other.
 */
package app.presentation.touch;

import android.app.Activity;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import app.ui.ViewHelper;

import gochat.thai.app.presentation.country_code.CountryMobileCodeActivity;

import timber.log.Timber;

public final class OutsideTouchListener implements View.OnTouchListener {
    public final CountryMobileCodeActivity activity;
    public final Activity hostActivity;

    public OutsideTouchListener (CountryMobileCodeActivity activity, Activity hostActivity) {
        this.activity = activity;
        this.hostActivity = hostActivity;
    }

    @Override
    public final boolean onTouch (View view, MotionEvent event) {
        // Only a press starts the focus check. The keyboard is hidden below for every action, even
        // when the press lands inside the field.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Get the current focused view
            View currentFocusedView = activity.getCurrentFocus();

            // Check if touch is outside the EditText
            if (currentFocusedView instanceof EditText) {
                Rect outRect = new Rect();
                EditText focusedEditText = (EditText) currentFocusedView;
                focusedEditText.getGlobalVisibleRect(outRect);
                // The touch's raw screen point is checked against the field's global visible
                // rectangle. For example, a field spanning y 100 to 250 and a press at y 600 has
                // its focus cleared.
                if (!outRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                    // Clear focus
                    Timber.Forest tree = Timber.Forest;
                    tree.tag("focus");
                    tree.d("touchevent");
                    focusedEditText.clearFocus();
                }
            }
        }
        // Hide the keyboard
        ViewHelper.hideKeyboard(hostActivity);
        return false; // Do not consume the event
    }
}
