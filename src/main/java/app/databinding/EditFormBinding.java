package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a two-field edit form: submit button, two inputs with their layouts, five row layouts and
 * a toolbar.
 */
public abstract class EditFormBinding extends ViewDataBinding  {

    public final androidx.appcompat.widget.AppCompatButton btnConfirm;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    public final com.google.android.material.textfield.TextInputEditText edtPassword;
    public final com.google.android.material.textfield.TextInputEditText edtRePassword;
    public final android.widget.LinearLayout lnCapitalValidate;
    public final android.widget.LinearLayout lnDigitValidate;
    public final android.widget.LinearLayout lnMatchValidate;
    public final android.widget.LinearLayout lnMinimumSixCharacters;
    public final android.widget.LinearLayout lnSmallValidate;
    public final com.google.android.material.appbar.MaterialToolbar mainToolbar;
    public final com.google.android.material.textfield.TextInputLayout tilPassword;
    public final com.google.android.material.textfield.TextInputLayout tilRePassword;

    /**
     * Same-typed groups are matched by position only: two TextInputEditTexts, five LinearLayouts
     * and two TextInputLayouts. Putting an input layout where an edit text belongs fails to
     * compile, but a swap within a group does not.
     */
    public EditFormBinding(Object bindingComponent, View root
                , androidx.appcompat.widget.AppCompatButton submitButton
                , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot
                , com.google.android.material.textfield.TextInputEditText firstInput
                , com.google.android.material.textfield.TextInputEditText secondInput
                , android.widget.LinearLayout rowOne
                , android.widget.LinearLayout rowTwo
                , android.widget.LinearLayout rowThree
                , android.widget.LinearLayout rowFour
                , android.widget.LinearLayout rowFive
                , com.google.android.material.appbar.MaterialToolbar toolbar
                , com.google.android.material.textfield.TextInputLayout firstInputLayout
                , com.google.android.material.textfield.TextInputLayout secondInputLayout
    ) {
        super(bindingComponent, root, 0);
        this.btnConfirm = submitButton;
        this.coordinatorRoot = coordinatorRoot;
        this.edtPassword = firstInput;
        this.edtRePassword = secondInput;
        this.lnCapitalValidate = rowOne;
        this.lnDigitValidate = rowTwo;
        this.lnMatchValidate = rowThree;
        this.lnMinimumSixCharacters = rowFour;
        this.lnSmallValidate = rowFive;
        this.mainToolbar = toolbar;
        this.tilPassword = firstInputLayout;
        this.tilRePassword = secondInputLayout;
    }


}
