/*
 * Handles four click actions chosen by a stored code: posting a room's session id to a profile
 * view model, forwarding the toolbar's navigation click, confirming a QR code share, and resetting
 * the OTP screen's error state before observing a new request. Each branch casts the stored target
 * to its own type, so each code needs a matching target. Codes 3 and above, and negative codes,
 * take the OTP branch.
 */
package app.ui.click;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.chat.dialog.ConfirmDialog;
import app.databinding.AbstractOtpVerificationBinding;
import app.groupchat.viewmodel.QRCodeRoomObserver;

import com.snocko.goochat.R;

import gochat.thai.app.data.entity.realm.Room;
import gochat.thai.app.presentation.chat.profile.ChatProfileSettingActivity;
import gochat.thai.app.presentation.customview.ChrToolbar;
import gochat.thai.app.presentation.me.qr_code.QRCodeActivity;
import gochat.thai.app.presentation.sms_otp.SmsAutoOtpActivity;

import kotlin.jvm.internal.Intrinsics;

public final class QrShareClickListener implements View.OnClickListener {
    /**
     * Values 0 to 2 have their own cases, and every other value runs the default branch.
     */
    public final int action;

    public final Object target;

    public QrShareClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    //QrShareClickListener(0, this.this$0)  ->  ChatProfileSettingActivity
    //QrShareClickListener(1, this.this$0)  ->  ChrToolbar
    //QrShareClickListener(2, this.this$0)  ->  QRCodeActivity
    //QrShareClickListener(3, this.this$0)  ->  SmsAutoOtpActivity

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                ChatProfileSettingActivity this$0 = (ChatProfileSettingActivity) this.target;
                int defaultValue = ChatProfileSettingActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ChatProfileViewModel viewModel = this$0.getViewModel();
                String s = null;
                Room room = this$0.getViewModel().room;
                if (room != null) {
                    s = room.getSessionId();
                }

                // The value posted to userIdSource is the room's session id, or an empty string
                // when there is no room or id.
                viewModel.userIdSource.postValue(s != null ? s : "");
                break;
            }
            case 1: {
                ChrToolbar this$1 = (ChrToolbar) this.target;
                int DEFAULT_STATE = ChrToolbar.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this$1, "this$0");
                View.OnClickListener onClickListener = this$1.navigationClickListener;
                if (onClickListener != null) {
                    // The navigation listener receives the toolbar rather than the clicked view,
                    // and it is skipped when unset.
                    onClickListener.onClick(this$1);
                }
                break;
            }
            case 2: {

                QRCodeActivity this$2 = (QRCodeActivity) this.target;
                int defaultCode = QRCodeActivity.defaultCode;
                Intrinsics.checkNotNullParameter(this$2, "this$0");
                ConfirmDialog.Builder builder = new ConfirmDialog.Builder(this$2);
                // Both texts come from the activity's string provider, and each is given a pair of
                // string resource ids.
                builder.message = this$2.getStringProvider().getString(R.string.tag_shared_qr_code_dialog_003, R.string.def_shared_qr_code_dialog_003);
                builder.confirmText = this$2.getStringProvider().getString(R.string.tag_shared_qr_code_dialog_004, R.string.def_shared_qr_code_dialog_004);
                // The observer is given the activity as its target.
                QRCodeRoomObserver builderAction = new QRCodeRoomObserver(this$2);
                builder.onShow = builderAction;

                // Every builder field is set before the ConfirmDialog is built from the builder
                // and shown.
                new ConfirmDialog(builder).show();
                break;
            }
            default: {
                SmsAutoOtpActivity this$3 = (SmsAutoOtpActivity) this.target;
                int defaultValue = SmsAutoOtpActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$3, "this$0");
                ((AbstractOtpVerificationBinding) this$3.getBinding()).tvErrorStatus.setText("");
                ((AbstractOtpVerificationBinding) this$3.getBinding()).tvErrorStatus.setVisibility(View.GONE);
                ((AbstractOtpVerificationBinding) this$3.getBinding()).errorIcon.setVisibility(View.GONE);
                ((AbstractOtpVerificationBinding) this$3.getBinding()).lnResend.setVisibility(View.VISIBLE);
                ((AbstractOtpVerificationBinding) this$3.getBinding()).edtDigit1.setBackgroundResource(R.drawable.shape_square_box);
                ((AbstractOtpVerificationBinding) this$3.getBinding()).edtDigit2.setBackgroundResource(R.drawable.shape_square_box);
                ((AbstractOtpVerificationBinding) this$3.getBinding()).edtDigit3.setBackgroundResource(R.drawable.shape_square_box);
                ((AbstractOtpVerificationBinding) this$3.getBinding()).edtDigit4.setBackgroundResource(R.drawable.shape_square_box);
                // Once the error text is cleared, the error status and icon are hidden, the resend
                // row is shown and all four digit boxes get the plain square background, focus
                // moves back to the first digit.
                AppCompatEditText edtDigit1 = ((AbstractOtpVerificationBinding) this$3.getBinding()).edtDigit1;
                Intrinsics.checkNotNullExpressionValue(edtDigit1, "edtDigit1");
                this$3.focusDigitField(edtDigit1);
                // The OTP request is observed only after the reset above, so the screen is in its
                // neutral state when observation begins.
                this$3.observeOtpRequest();
                break;
            }
        }
    }
}
