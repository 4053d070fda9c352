/*
 * Click listener class handling five actions chosen by the constructor's type, with target cast to
 * the matching screen. Type 0 starts a query from the profile registration form, and 1 opens the
 * chat profile's invite options menu anchored on the toolbar's end button. Type 2 leaves
 * message-jump mode in a chat room and reloads messages, 3 opens the QR code screen for an
 * official share dialog's code, and any other value hides the keyboard and clears focus on the
 * sign-up phone field.
 */
package app.presentation.listeners;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import gochat.thai.app.presentation.account.profile.ProfileRegisterActivity;
import gochat.thai.app.presentation.chat.profile.ChatProfileSettingActivity;
import gochat.thai.app.presentation.chatroom.ChatRoomFragment;
import gochat.thai.app.presentation.chatroom.ChatRoomViewModel;
import gochat.thai.app.presentation.chatroom.ChatRoomViewModelGapsKt;
import gochat.thai.app.presentation.dialog.OfficialShareDialog;
import gochat.thai.app.presentation.me.qr_code.QRCodeActivity;
import gochat.thai.app.presentation.signup.SignUpActivity;

import app.callback.ImageUtils;
import app.databinding.ChatRoomBinding;
import app.databinding.LoginFormBinding;
import app.databinding.MainScreenBinding;
import app.databinding.PhoneNumberInputBinding;
import app.room.invite.RoomInviteMenu;
import app.ui.ViewHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileClickDispatcher implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ProfileClickDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                ProfileRegisterActivity activity = (ProfileRegisterActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // String.valueOf gives "null" for a null Editable, and that non-empty text would
                // take the checkPhoneQuery branch.
                String email = String.valueOf(((LoginFormBinding) activity.getBinding()).edtGochatId.getText());
                // Non-empty edtGochatId text goes to checkPhoneQuery. Only when it is empty is
                // editPassword's text, with zero-width spaces removed, sent to searchQuery. E.g.
                // "abc" sets checkPhoneQuery to "abc" and leaves searchQuery untouched.
                if (email.length() > 0) {
                    ProfileRegisterViewModel profileRegisterViewModel = activity.getViewModel();
                    profileRegisterViewModel.getClass();
                    profileRegisterViewModel.checkPhoneQuery.setValue(email);
                } else {
                    String str = ImageUtils.removeZeroWidthSpaces(String.valueOf(((LoginFormBinding) activity.getBinding()).editPassword.getText()));
                    activity.getViewModel().searchQuery.setValue(str);
                }
                break;
            }
            case 1: {
                ChatProfileSettingActivity activity = (ChatProfileSettingActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                FrameLayout frameLayoutBtnEndOption = ((MainScreenBinding) activity.getBinding()).toolbar.getBtnEndOption();
                // Without an end-option button in the toolbar, the menu has no anchor and the
                // click does nothing.
                if (frameLayoutBtnEndOption != null) {
                    RoomInviteMenu inviteMenu = activity.getMenuDialog();
                    View root = ((MainScreenBinding) activity.getBinding()).getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                    inviteMenu.showOptionsMenu(root, frameLayoutBtnEndOption, supportFragmentManager);
                    break;
                }
                break;
            }
            case 2: {
                ChatRoomFragment fragment = (ChatRoomFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ChatRoomViewModel viewModel = fragment.getViewModel();
                // Order matters: pending jump callbacks are cancelled and the adapter's jumping
                // flag cleared before initMessages(true) reloads messages. The pin message bar is
                // hidden afterwards.
                viewModel.cancelJumpCallbacks();
                ChatRoomViewModelGapsKt.setJumping(viewModel.getAdapter(), false);
                viewModel.initMessages(true);
                ((ChatRoomBinding) fragment.getBinding()).pinMessageLayout.setVisibility(View.GONE);
                break;
            }
            case 3: {
                OfficialShareDialog dialog = (OfficialShareDialog) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // requireContext throws if the dialog is not attached to a context when clicked.
                QRCodeActivity.Launcher.start(dialog.requireContext(), dialog.getQrCode());
                break;
            }
            default: {
                SignUpActivity activity = (SignUpActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ViewHelper.INSTANCE.getClass();
                // Hiding the keyboard and clearing focus from phoneNumberLayout together end
                // editing of the phone number.
                ViewHelper.hideKeyboard(activity);
                ((PhoneNumberInputBinding) activity.getBinding()).phoneNumberLayout.clearFocus();
                break;
            }
        }
    }
}
