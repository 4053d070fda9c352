package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * The fields of the OTP verification layout (activity_sms_auto_otp), named for its view ids, in
 * the order the mapper hands them over (the root, then the ids in name order).
 */
public abstract class AbstractOtpVerificationBinding extends ViewDataBinding {
  public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
  public final androidx.appcompat.widget.AppCompatEditText edtDigit1;
  public final androidx.appcompat.widget.AppCompatEditText edtDigit2;
  public final androidx.appcompat.widget.AppCompatEditText edtDigit3;
  public final androidx.appcompat.widget.AppCompatEditText edtDigit4;
  public final androidx.appcompat.widget.AppCompatImageView ivTitle;
  public final android.widget.LinearLayout lnResend;
  public final androidx.appcompat.widget.AppCompatTextView tvCountdown;
  public final androidx.appcompat.widget.AppCompatTextView tvDoNotReceive;
  public final androidx.appcompat.widget.AppCompatTextView tvErrorStatus;
  public final androidx.appcompat.widget.AppCompatTextView tvIntroduction;
  public final androidx.appcompat.widget.AppCompatTextView tvOtpReference;
  public final androidx.appcompat.widget.AppCompatTextView tvRejected;
  public final androidx.appcompat.widget.AppCompatTextView tvResend;
  public final androidx.appcompat.widget.AppCompatTextView tvSendNewCode;
  /** The screen title (tv_title), looked up by id: the mapper hands over no slot for it. */
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;
  /** The error mark beside the error text (iv_error, hidden until an error shows), looked up by id like tvTitle. */
  public final androidx.appcompat.widget.AppCompatImageView errorIcon;

  public AbstractOtpVerificationBinding(Object bindingComponent, View root, androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout, androidx.appcompat.widget.AppCompatEditText edtDigit1, androidx.appcompat.widget.AppCompatEditText edtDigit2, androidx.appcompat.widget.AppCompatEditText edtDigit3, androidx.appcompat.widget.AppCompatEditText edtDigit4, androidx.appcompat.widget.AppCompatImageView ivTitle, android.widget.LinearLayout lnResend, androidx.appcompat.widget.AppCompatTextView tvCountdown, androidx.appcompat.widget.AppCompatTextView tvDoNotReceive, androidx.appcompat.widget.AppCompatTextView tvErrorStatus, androidx.appcompat.widget.AppCompatTextView tvIntroduction, androidx.appcompat.widget.AppCompatTextView tvOtpReference, androidx.appcompat.widget.AppCompatTextView tvRejected, androidx.appcompat.widget.AppCompatTextView tvResend, androidx.appcompat.widget.AppCompatTextView tvSendNewCode) {
    super(bindingComponent, root, 0);
    this.rootLayout = rootLayout;
    this.edtDigit1 = edtDigit1;
    this.edtDigit2 = edtDigit2;
    this.edtDigit3 = edtDigit3;
    this.edtDigit4 = edtDigit4;
    this.ivTitle = ivTitle;
    this.lnResend = lnResend;
    this.tvCountdown = tvCountdown;
    this.tvDoNotReceive = tvDoNotReceive;
    this.tvErrorStatus = tvErrorStatus;
    this.tvIntroduction = tvIntroduction;
    this.tvOtpReference = tvOtpReference;
    this.tvRejected = tvRejected;
    this.tvResend = tvResend;
    this.tvSendNewCode = tvSendNewCode;
    this.tvTitle = root.findViewById(com.snocko.goochat.R.id.tv_title);
    this.errorIcon = root.findViewById(com.snocko.goochat.R.id.iv_error);
  }
}
