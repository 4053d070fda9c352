package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the phone entry screen's views as public final fields, each set once by the constructor.
 */
public abstract class PhoneEntryBinding extends ViewDataBinding  {

    public final androidx.appcompat.widget.AppCompatButton btnConfirm;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    public final com.google.android.material.textfield.TextInputEditText edtEmail;
    public final com.google.android.material.textfield.TextInputEditText edtPassword;
    public final gochat.thai.app.presentation.customview.PhoneNumberEditTextLayout edtPhoneNumberLayout;
    public final android.widget.LinearLayout lnBottom;
    public final android.widget.LinearLayout lnSegment;
    public final android.widget.LinearLayout lnSegmentEmail;
    public final com.google.android.material.appbar.MaterialToolbar mainToolbar;
    public final com.creageek.segmentedbutton.SegmentedButton segmented;
    public final com.google.android.material.textfield.TextInputLayout tilEmail;
    public final com.google.android.material.textfield.TextInputLayout tilPassword;
    public final androidx.appcompat.widget.AppCompatTextView tvError;
    public final androidx.appcompat.widget.AppCompatTextView tvForgot;
    public final androidx.appcompat.widget.AppCompatTextView tvSignUp;

    /**
     * Same-type parameters sit together: edtPhoneCode/edtPhoneNumber, tilPhoneCode/tilPhoneNumber,
     * the LinearLayouts frmCountryPickerEl, lnBodyId and lnButtonId, and the three closing text
     * views. The compiler cannot catch a swap within these groups. edtPhoneNumberLayout is a
     * separate PhoneNumberEditTextLayout, distinct from tilPhoneNumber.
     */
    public PhoneEntryBinding(Object bindingComponent, View root
        , androidx.appcompat.widget.AppCompatButton btnSubmit
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
        , com.google.android.material.textfield.TextInputEditText edtPhoneCode
        , com.google.android.material.textfield.TextInputEditText edtPhoneNumber
        , gochat.thai.app.presentation.customview.PhoneNumberEditTextLayout edtPhoneNumberLayout
        , android.widget.LinearLayout frmCountryPickerEl
        , android.widget.LinearLayout lnBodyId
        , android.widget.LinearLayout lnButtonId
        , com.google.android.material.appbar.MaterialToolbar myToolbar
        , com.creageek.segmentedbutton.SegmentedButton segmentedButton
        , com.google.android.material.textfield.TextInputLayout tilPhoneCode
        , com.google.android.material.textfield.TextInputLayout tilPhoneNumber
        , androidx.appcompat.widget.AppCompatTextView tvCodeId
        , androidx.appcompat.widget.AppCompatTextView tvPhoneNumberId
        , androidx.appcompat.widget.AppCompatTextView tvTitleBody
        ) {
        // 0: no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.btnConfirm = btnSubmit;
        this.coordinator = coordinator;
        this.edtEmail = edtPhoneCode;
        this.edtPassword = edtPhoneNumber;
        this.edtPhoneNumberLayout = edtPhoneNumberLayout;
        this.lnBottom = frmCountryPickerEl;
        this.lnSegment = lnBodyId;
        this.lnSegmentEmail = lnButtonId;
        this.mainToolbar = myToolbar;
        this.segmented = segmentedButton;
        this.tilEmail = tilPhoneCode;
        this.tilPassword = tilPhoneNumber;
        this.tvError = tvCodeId;
        this.tvForgot = tvPhoneNumberId;
        this.tvSignUp = tvTitleBody;
    }
}
