/*
 * Holds the views of a profile editing screen as final fields set once in the constructor: two
 * edit texts, two image views, the content row, the toolbar and four text views. Each parameter
 * maps onto the field of the same name, so subclasses must supply the ten views in declaration
 * order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import gochat.thai.app.presentation.customview.GcToolbar;

public abstract class EditProfileBinding extends ViewDataBinding
{
    public final AppCompatEditText editTextFirst;
    public final AppCompatEditText editTextSecond;
    public final AppCompatImageView imageViewFirst;
    public final AppCompatImageView imageViewSecond;
    public final LinearLayout linearLayoutContent;
    public final GcToolbar toolbarMain;
    public final TextView textViewFirst;
    public final TextView textViewSecond;
    public final AppCompatTextView textViewThird;
    public final AppCompatTextView textViewFourth;

    public EditProfileBinding(Object obj, View view,
            AppCompatEditText editTextFirst,
            AppCompatEditText editTextSecond,
            AppCompatImageView imageViewFirst,
            AppCompatImageView imageViewSecond,
            LinearLayout linearLayoutContent,
            GcToolbar toolbarMain,
            TextView textViewFirst,
            TextView textViewSecond,
            AppCompatTextView textViewThird,
            AppCompatTextView textViewFourth)
    {
        // Zero observable local fields, so this binding tracks no observables.
        super(obj, view, 0);
        this.editTextFirst = editTextFirst;
        this.editTextSecond = editTextSecond;
        this.imageViewFirst = imageViewFirst;
        this.imageViewSecond = imageViewSecond;
        this.linearLayoutContent = linearLayoutContent;
        this.toolbarMain = toolbarMain;
        this.textViewFirst = textViewFirst;
        this.textViewSecond = textViewSecond;
        this.textViewThird = textViewThird;
        this.textViewFourth = textViewFourth;
    }
}
