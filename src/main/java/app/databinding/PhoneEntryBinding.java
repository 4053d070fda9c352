/*
 * Holds the views of a phone-number form: code and number fields with their input layouts and
 * labels, a country-picker area, a segmented button, body and button containers, a toolbar and a
 * submit button. The constructor stores each argument once. The exception is the two edit fields,
 * which it also stores under a second pair of names. No observable fields are registered.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PhoneEntryBinding extends ViewDataBinding  {

    public final androidx.appcompat.widget.AppCompatButton btnSubmit;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    public final com.google.android.material.textfield.TextInputEditText edtPhoneCode;
    public final com.google.android.material.textfield.TextInputEditText edtPhoneNumber;
    // The sign-in screen's names for the same two views (SignInBinding passes edtEmail, edtPassword in these slots).
    public final com.google.android.material.textfield.TextInputEditText edtEmail;
    public final com.google.android.material.textfield.TextInputEditText edtPassword;
    public final gochat.thai.app.presentation.customview.PhoneNumberEditTextLayout edtPhoneNumberLayout;
    public final android.widget.LinearLayout frmCountryPickerEl;
    public final android.widget.LinearLayout lnBodyId;
    public final android.widget.LinearLayout lnButtonId;
    public final com.google.android.material.appbar.MaterialToolbar myToolbar;
    public final com.creageek.segmentedbutton.SegmentedButton segmentedButton;
    public final com.google.android.material.textfield.TextInputLayout tilPhoneCode;
    public final com.google.android.material.textfield.TextInputLayout tilPhoneNumber;
    public final androidx.appcompat.widget.AppCompatTextView tvCodeId;
    public final androidx.appcompat.widget.AppCompatTextView tvPhoneNumberId;
    public final androidx.appcompat.widget.AppCompatTextView tvTitleBody;

    /**
     * Fifteen views are passed by position. edtPhoneCode and edtPhoneNumber share a type, and so
     * do tilPhoneCode and tilPhoneNumber, so a swap in either pair compiles.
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
        super(bindingComponent, root, 0);
        this.btnSubmit = btnSubmit;
        this.coordinator = coordinator;
        this.edtPhoneCode = edtPhoneCode;
        this.edtPhoneNumber = edtPhoneNumber;
        // edtEmail is the same object as edtPhoneCode, so text, listeners or errors set through
        // one name are seen through the other.
        this.edtEmail = edtPhoneCode;
        // Likewise, edtPassword and edtPhoneNumber are one view, so changing the input type
        // through edtPassword changes the phone-number field.
        this.edtPassword = edtPhoneNumber;
        this.edtPhoneNumberLayout = edtPhoneNumberLayout;
        this.frmCountryPickerEl = frmCountryPickerEl;
        this.lnBodyId = lnBodyId;
        this.lnButtonId = lnButtonId;
        this.myToolbar = myToolbar;
        this.segmentedButton = segmentedButton;
        this.tilPhoneCode = tilPhoneCode;
        this.tilPhoneNumber = tilPhoneNumber;
        this.tvCodeId = tvCodeId;
        this.tvPhoneNumberId = tvPhoneNumberId;
        this.tvTitleBody = tvTitleBody;
    }
}
