/*
 * Maps a click to one of five screen actions using the stored type, casting the stored target to
 * the class each case expects. The call branch hangs up only when the fragment still has an
 * activity. The forgot-password branch swaps which of two input layouts is visible, animates both,
 * and resets texts, hints and error state. It then re-styles the label in both directions. Every
 * type outside 0 to 3 reaches that forgot-password branch, so its target must be a
 * ForgotPasswordActivity.
 */
package app.call.ui;

import android.text.Editable;
import android.text.SpannableString;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.snocko.goochat.R;

import gochat.thai.app.presentation.call.fragment.VideoCallFragment;
import gochat.thai.app.presentation.chat_gallery.IxraLixActivity;
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.GroupProfileActivity;
import gochat.thai.app.presentation.customview.PinKeyboardLayout;
import gochat.thai.app.presentation.forgot_password.ForgotPasswordActivity;

import app.databinding.PhoneInputBinding;
import app.databinding.TabPagerBinding;

import app.presentation.call.CallViewModel;

public final class SwitchClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public SwitchClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object presenter = target;
        switch (type) {
            case 0:
                // VideoCallFragment: hang up and end the call
                VideoCallFragment fragment = (VideoCallFragment) presenter;
                int i = VideoCallFragment.INIT_FLAG;
                // When getActivity() returns null, the click does nothing.
                if (fragment.getActivity() != null) {
                    CallViewModel q0 = fragment.getViewModel();
                    // The failed flag is set before hangUp and endCall run, so it is already true
                    // while they execute.
                    q0.setHasCallFailed(true);
                    q0.callClient.hangUp();
                    q0.endCall();
                    return;
                }
                return;

            case 1:
                // IxraLixActivity: go back
                IxraLixActivity ixraLixActivity = (IxraLixActivity) presenter;
                int i2 = IxraLixActivity.INITIAL_TAB;
                ixraLixActivity.onBackPressed();
                return;

            case 2:
                // GroupProfileActivity: toolbar end option
                GroupProfileActivity groupProfileActivity = (GroupProfileActivity) presenter;
                int i3 = GroupProfileActivity.DEFAULT_TAB_INDEX;
                // The binding is cast to TabPagerBinding. If the toolbar has no end-option button,
                // no menu is shown.
                FrameLayout btnEndOption = ((TabPagerBinding) groupProfileActivity.getBinding()).toolbar.getBtnEndOption();
                if (btnEndOption != null) {
                    // The room menu is anchored to the end-option button itself.
                    groupProfileActivity.showRoomMenu(btnEndOption);
                    return;
                }
                return;

            case 3:
                // PinKeyboardLayout: key press "1"
                PinKeyboardLayout pinKeyboardLayout = (PinKeyboardLayout) presenter;
                int i4 = PinKeyboardLayout.INITIAL_STATE;
                pinKeyboardLayout.vibrate();
                kotlin.jvm.functions.Function1 function1 = pinKeyboardLayout.keyListener;
                if (function1 != null) {
                    function1.invoke("1");
                    return;
                }
                return;

            default:
                // ForgotPasswordActivity: toggle between email and phone input
                ForgotPasswordActivity forgotPasswordActivity = (ForgotPasswordActivity) presenter;
                int i5 = ForgotPasswordActivity.DEFAULT_STATE;
                // Zero is View.VISIBLE. The current visibility of the email layout decides the
                // switch direction, so no separate mode flag is kept.
                if (((PhoneInputBinding) forgotPasswordActivity.getBinding()).lnInputEmail.getVisibility() == 0) {
                    // Switch from Email input to Phone input
                    View view2 = ((PhoneInputBinding) forgotPasswordActivity.getBinding()).edtPhoneNumberLayout;
                    // Eight is View.GONE. The phone layout becomes visible and the email layout is
                    // removed from layout.
                    view2.setVisibility(0);
                    View view3 = ((PhoneInputBinding) forgotPasswordActivity.getBinding()).lnInputEmail;
                    view3.setVisibility(8);
                    PhoneInputBinding binding = forgotPasswordActivity.getBinding();
                    // The email layout slides out to the left while the phone layout slides in
                    // from the right. The other branch mirrors this.
                    Animation animation = AnimationUtils.loadAnimation(forgotPasswordActivity, R.anim.slide_left_out);
                    binding.lnInputEmail.startAnimation(animation);
                    PhoneInputBinding binding2 = forgotPasswordActivity.getBinding();
                    Animation animation2 = AnimationUtils.loadAnimation(forgotPasswordActivity, R.anim.slide_right_in);
                    binding2.edtPhoneNumberLayout.startAnimation(animation2);
                    String a = forgotPasswordActivity.getStringProvider().getString(R.string.tag_forgot_password_006, R.string.def_forgot_password_006);
                    ((PhoneInputBinding) forgotPasswordActivity.getBinding()).labelText.setText(a);
                    ((PhoneInputBinding) forgotPasswordActivity.getBinding()).edtPhoneNumberLayout.setNormalState();
                    // getText can return null, and only a non-null Editable is cleared.
                    Editable text = ((PhoneInputBinding) forgotPasswordActivity.getBinding()).phoneEditText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    ((PhoneInputBinding) forgotPasswordActivity.getBinding()).phoneEditText.clearFocus();
                    CharSequence text2 = ((PhoneInputBinding) forgotPasswordActivity.getBinding()).phoneEditText.getText();
                    // Because the text was just cleared, the first test holds whenever getText is
                    // non-null. Example: with an empty field and country "TH", the hint is still
                    // hidden and the error reset.
                    if ((text2 != null && text2.length() == 0) || forgotPasswordActivity.getViewModel().getCountry().length() == 0) {
                        ((PhoneInputBinding) forgotPasswordActivity.getBinding()).hintText.setVisibility(8);
                        ((PhoneInputBinding) forgotPasswordActivity.getBinding()).inputLayout.setError("");
                    }
                } else {
                    // Switch from Phone input to Email input
                    View view4 = ((PhoneInputBinding) forgotPasswordActivity.getBinding()).edtPhoneNumberLayout;
                    view4.setVisibility(8);
                    View view5 = ((PhoneInputBinding) forgotPasswordActivity.getBinding()).lnInputEmail;
                    view5.setVisibility(0);
                    PhoneInputBinding binding3 = forgotPasswordActivity.getBinding();
                    Animation animation3 = AnimationUtils.loadAnimation(forgotPasswordActivity, R.anim.slide_right_out);
                    binding3.edtPhoneNumberLayout.startAnimation(animation3);
                    PhoneInputBinding binding4 = forgotPasswordActivity.getBinding();
                    Animation animation4 = AnimationUtils.loadAnimation(forgotPasswordActivity, R.anim.slide_left_in);
                    binding4.lnInputEmail.startAnimation(animation4);
                    String a2 = forgotPasswordActivity.getStringProvider().getString(R.string.tag_forgot_password_003, R.string.def_forgot_password_003);
                    ((PhoneInputBinding) forgotPasswordActivity.getBinding()).phoneEditText.setHint(a2);
                    String a3 = forgotPasswordActivity.getStringProvider().getString(R.string.tag_forgot_password_005, R.string.def_forgot_password_005);
                    ((PhoneInputBinding) forgotPasswordActivity.getBinding()).labelText.setText(a3);
                    ((PhoneInputBinding) forgotPasswordActivity.getBinding()).edtPhoneNumberLayout.clearText();
                    ((PhoneInputBinding) forgotPasswordActivity.getBinding()).edtPhoneNumberLayout.setNormalState();
                    ((PhoneInputBinding) forgotPasswordActivity.getBinding()).edtPhoneNumberLayout.clearFocus();
                    // With no country chosen the hint is always hidden. Otherwise it is hidden
                    // only when the phone text is empty.
                    if (forgotPasswordActivity.getViewModel().getCountry().length() == 0) {
                        ((PhoneInputBinding) forgotPasswordActivity.getBinding()).hintText.setVisibility(8);
                    } else {
                        CharSequence text3 = ((PhoneInputBinding) forgotPasswordActivity.getBinding()).phoneEditText.getText();
                        if (text3 != null && text3.length() == 0) {
                            ((PhoneInputBinding) forgotPasswordActivity.getBinding()).hintText.setVisibility(8);
                        }
                    }
                }
                // Runs after either branch. It restyles whatever label text that branch just set,
                // using the label's full length.
                PhoneInputBinding binding5 = forgotPasswordActivity.getBinding();
                SpannableString buildStyledText = forgotPasswordActivity.buildStyledText(((PhoneInputBinding) forgotPasswordActivity.getBinding()).labelText.getText().toString(), ((PhoneInputBinding) forgotPasswordActivity.getBinding()).labelText.length());
                binding5.labelText.setText(buildStyledText);
                return;
        }
    }
}
