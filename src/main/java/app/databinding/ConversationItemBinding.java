/*
 * Holds a conversation list item's avatar, two linear layouts and three text views as final
 * fields. The constructor sets each one once from the parameter of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ConversationItemBinding extends ViewDataBinding
{
    public final AppCompatImageView imageViewAvatar;
    public final LinearLayout linearLayoutFirst;
    public final LinearLayout linearLayoutSecond;
    public final AppCompatTextView textViewFirst;
    public final AppCompatTextView textViewSecond;
    public final AppCompatTextView textViewThird;

    public ConversationItemBinding(Object obj, View view,
            AppCompatImageView imageViewAvatar,
            LinearLayout linearLayoutFirst,
            LinearLayout linearLayoutSecond,
            AppCompatTextView textViewFirst,
            AppCompatTextView textViewSecond,
            AppCompatTextView textViewThird)
    {
        // No observable local fields are registered, so changes to these views do not trigger
        // rebinds by themselves.
        super(obj, view, 0);
        this.imageViewAvatar = imageViewAvatar;
        this.linearLayoutFirst = linearLayoutFirst;
        this.linearLayoutSecond = linearLayoutSecond;
        this.textViewFirst = textViewFirst;
        this.textViewSecond = textViewSecond;
        this.textViewThird = textViewThird;
    }
}
