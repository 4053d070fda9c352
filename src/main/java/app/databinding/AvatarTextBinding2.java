/*
 * Abstract base holding two ImageViews and two TextViews of an avatar-and-text layout as public
 * final fields, each stored as passed in; the ViewDataBinding constructor receives 0 as its count
 * of observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AvatarTextBinding2 extends ViewDataBinding
{

    public final ImageView avatar;

    public final ImageView badge;

    public final TextView nameText;

    public final TextView timeText;

    public AvatarTextBinding2(Object component,
                              View root,
                              ImageView avatar,
                              ImageView badge,
                              TextView nameText,
                              TextView timeText)
    {
        super(component, root, 0);
        this.avatar = avatar;
        this.badge = badge;
        this.nameText = nameText;
        this.timeText = timeText;
    }
}
