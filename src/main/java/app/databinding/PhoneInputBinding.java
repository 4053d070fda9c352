/*
 * Keeps final references to a phone entry form: submit button, coordinator root, phone edit text,
 * a custom phone layout, a frame, a form column, a toolbar, a TextInputLayout and two text views.
 * The constructor copies each argument into its field and gives the base class zero observable
 * fields. Two fields take a parameter of a different name, and one parameter fills two fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PhoneInputBinding extends ViewDataBinding  {

    public final androidx.appcompat.widget.AppCompatButton submitButton;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    public final com.google.android.material.textfield.TextInputEditText phoneEditText;
    public final gochat.thai.app.presentation.customview.PhoneNumberEditTextLayout phoneLayout;
    /** The phone layout under the name the forgot-password screen's listeners use. */
    public final gochat.thai.app.presentation.customview.PhoneNumberEditTextLayout edtPhoneNumberLayout;
    public final android.widget.FrameLayout lnInputEmail;
    public final android.widget.LinearLayout formLayout;
    public final com.google.android.material.appbar.MaterialToolbar mainToolbar;
    public final com.google.android.material.textfield.TextInputLayout inputLayout;
    public final androidx.appcompat.widget.AppCompatTextView labelText;
    public final androidx.appcompat.widget.AppCompatTextView hintText;

    /**
     * labelText and hintText are both AppCompatTextView, so their order in the call decides which
     * field gets which view.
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
        this.submitButton = submitButton;
        this.coordinatorRoot = coordinatorRoot;
        this.phoneEditText = phoneEditText;
        this.phoneLayout = phoneLayout;
        // edtPhoneNumberLayout and phoneLayout end up as the same object, so a change made through
        // either shows in both.
        this.edtPhoneNumberLayout = phoneLayout;
        // The contentFrame parameter is exposed under the field name lnInputEmail.
        this.lnInputEmail = contentFrame;
        this.formLayout = formLayout;
        // The toolbar parameter is exposed as mainToolbar.
        this.mainToolbar = toolbar;
        this.inputLayout = inputLayout;
        this.labelText = labelText;
        this.hintText = hintText;
    }


}
