/*
 * Holds typed references to the views of a card item: a CardView, two FrameLayouts, two image
 * views, a text view and a nested ChatStatusBinding. A subclass constructor sets them once.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Card view item
 */
public abstract class CardItemBinding extends ViewDataBinding
{
    @NonNull
    public final CardView cardView;
    @NonNull
    public final FrameLayout firstFrame;
    @NonNull
    public final FrameLayout secondFrame;
    /**
     * Held as a binding object rather than a view, so its own binding state is separate from this
     * card's views.
     */
    @NonNull
    public final ChatStatusBinding shareAction;
    @NonNull
    public final AppCompatImageView firstIcon;
    @NonNull
    public final AppCompatImageView secondIcon;
    @NonNull
    public final AppCompatTextView textView;

    public CardItemBinding(Object component, View root,
                           CardView cardView,
                           FrameLayout firstFrame, FrameLayout secondFrame,
                           ChatStatusBinding shareAction,
                           AppCompatImageView firstIcon, AppCompatImageView secondIcon,
                           AppCompatTextView textView) {
        // Reserves one local field slot for change tracking, where the other abstract bindings
        // here pass 0. The two frames and the two icons share types, so argument order decides
        // first and second.
        super(component, root, 1);
        this.cardView = cardView;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.shareAction = shareAction;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.textView = textView;
    }
}
