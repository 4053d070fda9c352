/*
 * Abstract holder for the widgets of a search-style layout: one edit text, four image views, a
 * linear container and three text views. Concrete bindings look these views up and pass them to
 * the constructor. The constructor stores each one in a public final field that callers read
 * directly.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseSearchBinding extends ViewDataBinding {

    public BaseSearchBinding(Object component, View view, AppCompatEditText inputEdit, AppCompatImageView ivOne, AppCompatImageView ivTwo, AppCompatImageView ivThree, AppCompatImageView ivFour, LinearLayout lnContainer, AppCompatTextView tvOne, AppCompatTextView tvTwo, AppCompatTextView tvThree) {
        // A local field count of zero means this binding observes no fields through
        // ViewDataBinding.
        super(component, view, 0);
        this.inputEdit = inputEdit;
        this.ivOne = ivOne;
        this.ivTwo = ivTwo;
        this.ivThree = ivThree;
        this.ivFour = ivFour;
        this.lnContainer = lnContainer;
        this.tvOne = tvOne;
        this.tvTwo = tvTwo;
        this.tvThree = tvThree;
    }

    public final AppCompatEditText inputEdit;

    public final AppCompatImageView ivOne;

    public final AppCompatImageView ivTwo;

    public final AppCompatImageView ivThree;

    public final AppCompatImageView ivFour;

    public final LinearLayout lnContainer;

    public final AppCompatTextView tvOne;

    public final AppCompatTextView tvTwo;

    public final AppCompatTextView tvThree;
}
