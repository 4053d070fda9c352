/*
 * One focus listener serves two screens, chosen by kind. Kind 0 prepares the chat room's input
 * area when the message field gains focus. Any other kind stores the focus state in the sign-in
 * verify activity's splitDigit4 flag.
 */
package app.chatroom.actions;

import android.view.View;

import app.databinding.ChatRoomBinding;
import gochat.thai.app.presentation.chatroom.ChatRoomFragment;
import gochat.thai.app.presentation.sign_in_option.verify.SignInOptionVerifyActivity;

public final class FocusChangeDispatcher implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public FocusChangeDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (kind) {
            case 0: {
                ChatRoomFragment fragment = (ChatRoomFragment) target;
                int defaultZeroCode = ChatRoomFragment.DEFAULT_ZERO_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // In the chat room, losing focus does nothing. Gaining focus resets the input
                // panels, updates the bottom panel, and then puts the chat tool layout in input
                // mode 1, in that order.
                if (hasFocus) {
                    fragment.resetInputPanels();
                    ChatRoomFragment.updateBottomPanel(fragment, true, 1);
                    ((ChatRoomBinding) fragment.getBinding()).chatToolLayout.setInputMode(1);
                }
                break;
            }
            default: {
                SignInOptionVerifyActivity activity = (SignInOptionVerifyActivity) target;
                int initialFocusIndex = SignInOptionVerifyActivity.initialFocusIndex;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // The flag is written on both focus gain and focus loss, so it always mirrors the
                // latest focus state.
                activity.splitDigit4 = hasFocus;
                break;
            }
        }
    }
}
