/*
 * Abstract base that keeps one AppCompatImageView and one AppCompatTextView as public final
 * fields, stored as passed in, and gives ViewDataBinding a count of 0 observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding extends ViewDataBinding
{

    public final AppCompatImageView icon;

    public final AppCompatTextView label;

    public IconLabelBinding(Object component,
                            View root,
                            AppCompatImageView icon,
                            AppCompatTextView label)
    {
        super(component, root, 0);
        this.icon = icon;
        this.label = label;
    }
}
