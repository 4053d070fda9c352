/*
 * Holds direct references to the six views of one layout: two clickable areas, two icons and two
 * text views. Callers can use them without looking views up by id. The constructor only stores
 * what it is given, and it passes 0 as the local field count to ViewDataBinding, so no observable
 * fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AvatarStatusBinding extends ViewDataBinding  {

    public final android.view.View closeButton;
    public final androidx.appcompat.widget.AppCompatImageView ivClose;
    public final androidx.appcompat.widget.AppCompatImageView ivProfess;
    public final android.view.View professButton;
    public final androidx.appcompat.widget.AppCompatTextView tvprofession;
    public final androidx.appcompat.widget.AppCompatTextView tvtitleProfession;

    public AvatarStatusBinding(Object bindingComponent, View root
        , android.view.View closeButton
        , androidx.appcompat.widget.AppCompatImageView ivClose
        , androidx.appcompat.widget.AppCompatImageView ivProfess
        , android.view.View professButton
        , androidx.appcompat.widget.AppCompatTextView tvProfession
        , androidx.appcompat.widget.AppCompatTextView tvtitleProfession
        ) {
        super(bindingComponent, root, 0);
        this.closeButton = closeButton;
        this.ivClose = ivClose;
        this.ivProfess = ivProfess;
        this.professButton = professButton;
        // The parameter tvProfession is stored in the lower-case field tvprofession, so code
        // reading this view must use that spelling.
        this.tvprofession = tvProfession;
        this.tvtitleProfession = tvtitleProfession;
    }
}
