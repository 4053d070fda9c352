package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a phone number entry screen: submit button, text field and layout, toolbar
 * and two text labels.
 */
public abstract class PhoneInputBinding extends ViewDataBinding  {

    public final androidx.appcompat.widget.AppCompatButton btnConfirm;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    public final com.google.android.material.textfield.TextInputEditText edtEmail;
    public final gochat.thai.app.presentation.customview.PhoneNumberEditTextLayout edtPhoneNumberLayout;
    public final android.widget.FrameLayout lnInputEmail;
    public final android.widget.LinearLayout lnMain;
    public final com.google.android.material.appbar.MaterialToolbar mainToolbar;
    public final com.google.android.material.textfield.TextInputLayout tilEmail;
    public final androidx.appcompat.widget.AppCompatTextView tvChangeRecoveryType;
    public final androidx.appcompat.widget.AppCompatTextView tvErrorStatus;

    /**
     * labelText and hintText share a type, as do contentFrame and the other layouts of the same
     * class. Order matters because a swap compiles unnoticed. phoneEditText and inputLayout differ
     * in type, so mixing those up fails to compile.
     */
    public PhoneInputBinding(Object bindingComponent, View root
                , androidx.appcompat.widget.AppCompatButton submitButton
                , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot
                , com.google.android.material.textfield.TextInputEditText phoneEditText
                , gochat.thai.app.presentation.customview.PhoneNumberEditTextLayout phoneLayout
                , android.widget.FrameLayout contentFrame
                , android.widget.LinearLayout formLayout
                , com.google.android.material.appbar.MaterialToolbar toolbar
                , com.google.android.material.textfield.TextInputLayout inputLayout
                , androidx.appcompat.widget.AppCompatTextView labelText
                , androidx.appcompat.widget.AppCompatTextView hintText
    ) {
        super(bindingComponent, root, 0);
        this.btnConfirm = submitButton;
        this.coordinatorRoot = coordinatorRoot;
        this.edtEmail = phoneEditText;
        this.edtPhoneNumberLayout = phoneLayout;
        this.lnInputEmail = contentFrame;
        this.lnMain = formLayout;
        this.mainToolbar = toolbar;
        this.tilEmail = inputLayout;
        this.tvChangeRecoveryType = labelText;
        this.tvErrorStatus = hintText;
    }


}
