/*
 * Holds typed references to an avatar layout's root frame and its two image views. The constructor
 * sets them once, so callers reach the views without id lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ChatAvatarBinding extends ViewDataBinding
{
    public final FrameLayout frameLayoutRoot;
    public final AppCompatImageView imageViewFirst;
    public final AppCompatImageView imageViewSecond;

    public ChatAvatarBinding(Object obj, View view,
            FrameLayout frameLayoutRoot,
            AppCompatImageView imageViewFirst,
            AppCompatImageView imageViewSecond)
    {
        // The 0 tells the base class there are no observable local fields to watch.
        super(obj, view, 0);
        this.frameLayoutRoot = frameLayoutRoot;
        this.imageViewFirst = imageViewFirst;
        this.imageViewSecond = imageViewSecond;
    }
}
