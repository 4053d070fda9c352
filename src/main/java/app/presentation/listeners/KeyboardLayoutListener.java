/*
 * Runs on every global layout pass of the registration form and uses a height gap to judge whether
 * the soft keyboard is open. When it is, the header and title containers are hidden, and the
 * bottom contents are hidden only while they would overlap the validation messages. When it is
 * not, all three are made visible again. Each pass sets every visibility again from current
 * measurements, so no state is carried between passes.
 */
package app.presentation.listeners;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

import gochat.thai.app.presentation.account.profile.ProfileRegisterActivity;

import app.databinding.LoginFormBinding;

public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final ProfileRegisterActivity activity;

    public KeyboardLayoutListener(ProfileRegisterActivity profileRegisterActivity) {
        this.activity = profileRegisterActivity;
    }

    @Override
    public final void onGlobalLayout() {
        ProfileRegisterActivity activity = this.activity;
        // The soft keyboard counts as shown once the root view is more than 200dp taller than the layout
        if (((LoginFormBinding) activity.getBinding()).rootContainer.getRootView().getHeight()
                - ((LoginFormBinding) activity.getBinding()).rootContainer.getHeight()
                > TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200.0F, activity.getResources().getDisplayMetrics())) {
            ((LoginFormBinding) activity.getBinding()).headerContainer.setVisibility(View.GONE);
            ((LoginFormBinding) activity.getBinding()).titleContainer.setVisibility(View.GONE);
            // Both views are compared in screen coordinates, so their parents do not matter; the
            // bottom contents are hidden with INVISIBLE, which keeps their space, so the next pass
            // measures the same positions.
            View validationContainer = ((LoginFormBinding) activity.getBinding()).lnValidationContainer;
            View bottomContents = ((LoginFormBinding) activity.getBinding()).lnBottomContents;
            int[] validationLocation = new int[2];
            int[] bottomLocation = new int[2];
            validationContainer.getLocationOnScreen(validationLocation);
            bottomContents.getLocationOnScreen(bottomLocation);
            // Screen y of the validation messages' bottom edge: top plus measured height, e.g. top
            // 900 plus height 120 gives 1020, which overlaps bottom contents starting at 1000.
            int validationBottom = validationContainer.getMeasuredHeight() + validationLocation[1];
            // The overlap test is skipped when either value is 0, so a view that reports a zero
            // coordinate never causes hiding.
            int bottomTop = bottomLocation[1];
            // Hide the bottom contents while they would overlap the validation messages
            if (validationBottom >= bottomTop && validationBottom != 0 && bottomTop != 0) {
                ((LoginFormBinding) activity.getBinding()).lnBottomContents.setVisibility(View.INVISIBLE);
            } else {
                ((LoginFormBinding) activity.getBinding()).lnBottomContents.setVisibility(View.VISIBLE);
            }
        } else {
            ((LoginFormBinding) activity.getBinding()).headerContainer.setVisibility(View.VISIBLE);
            ((LoginFormBinding) activity.getBinding()).titleContainer.setVisibility(View.VISIBLE);
            ((LoginFormBinding) activity.getBinding()).lnBottomContents.setVisibility(View.VISIBLE);
        }
    }
}
