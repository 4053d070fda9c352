/*
 * Handles back and navigation clicks for four screens from one listener class. The constructor
 * stores an action code and a target object, and onClick switches on the code and casts the target
 * to the type that branch needs, so the code and target must match or the cast throws a
 * ClassCastException.
 */
package app.ui.click;

import android.view.View;

import gochat.thai.app.presentation.chat.profile.ChatProfileSettingActivity;
import gochat.thai.app.presentation.contacts.contacts_all.ContactsAllActivity;
import gochat.thai.app.presentation.customview.ChrToolbar;
import gochat.thai.app.presentation.sms_otp.SmsAutoOtpActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Only 0, 1 and 2 have their own cases, and every other value,
     * negatives included, runs the SMS OTP branch.
     */
    public final int action;

    /**
     * Untyped and cast separately in each branch, so it must be an instance of the type its action
     * expects.
     */
    public final Object target;

    public BackClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    //BackClickListener(0, this.this$0)  ->  ChatProfileSettingActivity
    //BackClickListener(1, this.this$0)  ->  ContactsAllActivity
    //BackClickListener(2, this.this$0)  ->  ChrToolbar
    //BackClickListener(3, this.this$0)  ->  SmsAutoOtpActivity

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                ChatProfileSettingActivity this$0 = (ChatProfileSettingActivity) this.target;
                int DEFAULT_VALUE = ChatProfileSettingActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.onBackPressed();
                break;
            }
            case 1: {
                ContactsAllActivity this$1 = (ContactsAllActivity) this.target;
                int defaultParentType = ContactsAllActivity.defaultParentType;
                Intrinsics.checkNotNullParameter(this$1, "this$0");
                this$1.onBackPressed();
                break;
            }
            case 2: {
                ChrToolbar this$2 = (ChrToolbar) this.target;
                int defaultState = ChrToolbar.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this$2, "this$0");
                // The toolbar forwards itself, not the clicked view, to its content listener, and
                // nothing happens when that listener is null.
                View.OnClickListener onClickListener = this$2.rlContentClickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(this$2);
                }
                break;
            }
            default: {
                SmsAutoOtpActivity this$3 = (SmsAutoOtpActivity) this.target;
                int defaultValue = SmsAutoOtpActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$3, "this$0");
                // This screen leaves through navigateBack with true rather than onBackPressed,
                // unlike the other three targets.
                this$3.navigateBack(true);
                break;
            }
        }
    }
}
