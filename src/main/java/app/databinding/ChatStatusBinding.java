/*
 * Holds a status layout's root frame, icon, progress frame and label as final fields, set once by
 * the constructor in the order of its parameters.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ChatStatusBinding extends ViewDataBinding
{
    public final FrameLayout frameLayoutRoot;
    public final ImageView imageViewIcon;
    public final FrameLayout frameLayoutProgress;
    public final TextView textViewLabel;

    public ChatStatusBinding(Object obj, View view,
            FrameLayout frameLayoutRoot,
            ImageView imageViewIcon,
            FrameLayout frameLayoutProgress,
            TextView textViewLabel)
    {
        // Zero means the base class watches no observable fields here.
        super(obj, view, 0);
        this.frameLayoutRoot = frameLayoutRoot;
        this.imageViewIcon = imageViewIcon;
        this.frameLayoutProgress = frameLayoutProgress;
        this.textViewLabel = textViewLabel;
    }
}
