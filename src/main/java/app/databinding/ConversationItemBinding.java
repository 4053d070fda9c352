package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Conversation row binding: avatar, two linear layouts and three text views. The final fields are
 * set once, and a count of 0 means none are observed.
 */
public abstract class ConversationItemBinding extends ViewDataBinding
{
    public final AppCompatImageView ivClose;
    public final LinearLayout lnLink;
    public final LinearLayout lnQrCode;
    public final AppCompatTextView tvLink;
    public final AppCompatTextView tvQrCode;
    public final AppCompatTextView tvTitle;

    /**
     * The three text views and the two linear layouts are matched by position only. A swap
     * compiles but shows text in the wrong view.
     */
    public ConversationItemBinding(Object obj, View view,
            AppCompatImageView imageViewAvatar,
            LinearLayout linearLayoutFirst,
            LinearLayout linearLayoutSecond,
            AppCompatTextView textViewFirst,
            AppCompatTextView textViewSecond,
            AppCompatTextView textViewThird)
    {
        super(obj, view, 0);
        this.ivClose = imageViewAvatar;
        this.lnLink = linearLayoutFirst;
        this.lnQrCode = linearLayoutSecond;
        this.tvLink = textViewFirst;
        this.tvQrCode = textViewSecond;
        this.tvTitle = textViewThird;
    }
}
