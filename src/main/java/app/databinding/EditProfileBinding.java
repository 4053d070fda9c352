package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import gochat.thai.app.presentation.customview.GcToolbar;

/**
 * Edit profile screen binding: two edit texts, two image views, content layout, toolbar and four
 * text views. All references are final.
 */
public abstract class EditProfileBinding extends ViewDataBinding
{
    public final AppCompatEditText edtOptional2;
    public final AppCompatEditText edtOptionalName;
    public final AppCompatImageView ivCancelTextOption2;
    public final AppCompatImageView ivCancelTextOptionalName;
    public final LinearLayout lnOptional1;
    public final GcToolbar toolbar;
    public final TextView tvCountCharOption2;
    public final TextView tvCountCharOptionalName;
    public final AppCompatTextView tvOptional1;
    public final AppCompatTextView tvOptional2Validate;

    /**
     * The parameters come in same-typed pairs: edit texts, image views, TextViews and
     * AppCompatTextViews. A swap within a pair compiles but binds the wrong view.
     */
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
        // A count of 0 means no observable fields are tracked.
        super(obj, view, 0);
        this.edtOptional2 = editTextFirst;
        this.edtOptionalName = editTextSecond;
        this.ivCancelTextOption2 = imageViewFirst;
        this.ivCancelTextOptionalName = imageViewSecond;
        this.lnOptional1 = linearLayoutContent;
        this.toolbar = toolbarMain;
        this.tvCountCharOption2 = textViewFirst;
        this.tvCountCharOptionalName = textViewSecond;
        this.tvOptional1 = textViewThird;
        this.tvOptional2Validate = textViewFourth;
    }
}
