/*
 * Keeps final references to the views of a form screen: a submit button, a coordinator root, two
 * text inputs with their TextInputLayout wrappers, five linear rows and a toolbar. Each
 * constructor argument is stored in the field at the same position, so callers must pass views in
 * exactly the declared order. No observed data backs the views, and the base class is told there
 * are zero local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EditFormBinding extends ViewDataBinding  {

    public final androidx.appcompat.widget.AppCompatButton submitButton;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    public final com.google.android.material.textfield.TextInputEditText firstInput;
    public final com.google.android.material.textfield.TextInputEditText secondInput;
    public final android.widget.LinearLayout rowOne;
    public final android.widget.LinearLayout rowTwo;
    public final android.widget.LinearLayout rowThree;
    public final android.widget.LinearLayout rowFour;
    public final android.widget.LinearLayout rowFive;
    public final com.google.android.material.appbar.MaterialToolbar mainToolbar;
    public final com.google.android.material.textfield.TextInputLayout firstInputLayout;
    public final com.google.android.material.textfield.TextInputLayout secondInputLayout;

    /**
     * The five LinearLayout parameters share one type, and so do the two input boxes and the two
     * input layouts, so swapping any two of a kind compiles and binds the wrong view.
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
        this.submitButton = submitButton;
        this.coordinatorRoot = coordinatorRoot;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        // The toolbar parameter lands in mainToolbar, so code reads the toolbar under that field
        // name.
        this.mainToolbar = toolbar;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
    }


}
