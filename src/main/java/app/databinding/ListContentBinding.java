/*
 * Abstract base that stores the views of a list content layout, plus a nested MessageItemBinding2,
 * as public final fields. It passes 1 to the ViewDataBinding constructor as its count of observed
 * fields, where the other bases here pass 0.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListContentBinding extends ViewDataBinding
{

    public final ConstraintLayout constraint;

    public final MessageItemBinding2 toolbar;

    public final LinearLayout lnChecker;

    public final ConstraintLayout lnContent;

    public final LinearLayout footerLayout;

    public final RecyclerView recyclerView;

    public final AppCompatTextView titleText;

    public ListContentBinding(Object component,
                              View root,
                              ConstraintLayout contentLayout,
                              MessageItemBinding2 toolbar,
                              LinearLayout statusLayout,
                              ConstraintLayout container,
                              LinearLayout footerLayout,
                              RecyclerView recyclerView,
                              AppCompatTextView titleText)
    {
        super(component, root, 1);
        // Parameter and field names differ: contentLayout goes to constraint, statusLayout to
        // lnChecker and container to lnContent, so subclasses must pass views in parameter order.
        this.constraint = contentLayout;
        this.toolbar = toolbar;
        this.lnChecker = statusLayout;
        this.lnContent = container;
        this.footerLayout = footerLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
