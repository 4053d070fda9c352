/*
 * A runnable for two UI jobs, chosen by kind. Kind 0 takes a chat room fragment as target and a
 * day label as arg: it shows the label in tvDay and slides lnToDay back to a translation of 0 over
 * 100 ms. Any other kind takes an EditText as target and an SmsAutoOtpActivity as arg: it focuses
 * the field and opens the keyboard.
 */
package app.chatroom.actions;

import android.view.View;
import android.widget.EditText;

import app.ui.ViewHelper;
import gochat.thai.app.presentation.chatroom.ChatRoomFragment;
import gochat.thai.app.presentation.sms_otp.SmsAutoOtpActivity;

public final class UiUpdateTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    /**
     * The order is target, kind, arg, unlike the kind-first constructors elsewhere in this
     * package, so callers must keep the arguments in this order.
     */
    public UiUpdateTask(Object target, int kind, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ChatRoomFragment fragment = (ChatRoomFragment) target;
                String day = (String) arg;
                int defaultZeroCode = ChatRoomFragment.DEFAULT_ZERO_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(day, "$day");
                fragment.getBinding().tvDay.setText(day);
                View toDayLayout = fragment.getBinding().lnToDay;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(toDayLayout, "lnToDay");
                // Animating to 0 returns the layout to its laid-out position from whatever offset
                // it currently has.
                toDayLayout.animate().translationY(0.0f).setDuration(100L).start();
                break;
            }
            default: {
                EditText editText = (EditText) target;
                SmsAutoOtpActivity activity = (SmsAutoOtpActivity) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editText, "$view");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // Focus is requested before the keyboard opens so that typed digits go to this
                // field.
                editText.requestFocus();
                ViewHelper.INSTANCE.getClass();
                ViewHelper.showKeyboard(activity);
                break;
            }
        }
    }
}
