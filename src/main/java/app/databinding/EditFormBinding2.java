package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import gochat.thai.app.presentation.customview.GcToolbar;

/**
 * Form with four edit fields and three text views. Same-typed views are assigned by position, so
 * the constructor argument order must match the field order callers expect.
 */
public abstract class EditFormBinding2 extends ViewDataBinding {

	public final CoordinatorLayout coordinator;

	public final AppCompatEditText edtDigit1;

	public final AppCompatEditText edtDigit2;

	public final AppCompatEditText edtDigit3;

	public final AppCompatEditText edtDigit4;

	public final LinearLayout lnResend;

	public final GcToolbar toolbar;

	public final AppCompatTextView tvCountdown;

	public final AppCompatTextView tvOtpReference;

	public final AppCompatTextView tvResend;

	public EditFormBinding2(Object _bindingComponent, View _root, CoordinatorLayout coordinator, AppCompatEditText firstEdit, AppCompatEditText secondEdit, AppCompatEditText thirdEdit, AppCompatEditText fourthEdit, LinearLayout container, GcToolbar toolbar, AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText) {
		// Zero tracked observable fields, so the binding itself reacts to no data changes.
		super(_bindingComponent, _root, 0);
		this.coordinator = coordinator;
		this.edtDigit1 = firstEdit;
		this.edtDigit2 = secondEdit;
		this.edtDigit3 = thirdEdit;
		this.edtDigit4 = fourthEdit;
		this.lnResend = container;
		this.toolbar = toolbar;
		this.tvCountdown = firstText;
		this.tvOtpReference = secondText;
		this.tvResend = thirdText;
	}

}
