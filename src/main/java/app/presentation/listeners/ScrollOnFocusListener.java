/*
 * Focus listener for the ID profile screen. When the watched view gains focus, it scrolls
 * scrollContainer vertically to the save button's bottom position; losing focus changes nothing.
 */
package app.presentation.listeners;

import android.view.View;

import gochat.thai.app.presentation.account.profile.IdProfileRegisterActivity;

import app.databinding.SettingsLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollOnFocusListener implements View.OnFocusChangeListener {

    public final IdProfileRegisterActivity activity;

    public ScrollOnFocusListener(IdProfileRegisterActivity idProfileRegisterActivity) {
        this.activity = idProfileRegisterActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        IdProfileRegisterActivity idProfileRegisterActivity = this.activity;
        Intrinsics.checkNotNullParameter(idProfileRegisterActivity, "this$0");
        // The button's bottom is read at each focus gain, so the offset follows the current
        // layout, and the horizontal scroll is reset to 0.
        if (hasFocus) {
            ((SettingsLayoutBinding) idProfileRegisterActivity.getBinding()).scrollContainer.scrollTo(0, ((SettingsLayoutBinding) idProfileRegisterActivity.getBinding()).saveButton.getBottom());
        }
    }
}
