/*
 * Holds four AppCompatEditText fields plus a clear icon and a hint text view, each set once from
 * the constructor and never changed afterwards. The base class tracks no observable fields because
 * zero is passed.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EditTextsBinding extends ViewDataBinding  {

    public final androidx.appcompat.widget.AppCompatEditText firstEdit;
    public final androidx.appcompat.widget.AppCompatEditText secondEdit;
    public final androidx.appcompat.widget.AppCompatEditText thirdEdit;
    public final androidx.appcompat.widget.AppCompatEditText fourthEdit;
    public final android.widget.ImageView clearIcon;
    public final androidx.appcompat.widget.AppCompatTextView hintText;

    /**
     * firstEdit through fourthEdit take same-typed arguments, so the order passed decides which
     * field refers to which box; a swap compiles without error.
     */
    public EditTextsBinding(Object bindingComponent, View root
                , androidx.appcompat.widget.AppCompatEditText firstEdit
                , androidx.appcompat.widget.AppCompatEditText secondEdit
                , androidx.appcompat.widget.AppCompatEditText thirdEdit
                , androidx.appcompat.widget.AppCompatEditText fourthEdit
                , android.widget.ImageView clearIcon
                , androidx.appcompat.widget.AppCompatTextView hintText
    ) {
        super(bindingComponent, root, 0);
        this.firstEdit = firstEdit;
        this.secondEdit = secondEdit;
        this.thirdEdit = thirdEdit;
        this.fourthEdit = fourthEdit;
        this.clearIcon = clearIcon;
        this.hintText = hintText;
    }


}
