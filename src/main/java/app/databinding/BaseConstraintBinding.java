/*
 * Holds the widget references of a constraint-based layout, so concrete bindings can pass the
 * views they look up to one shared abstract parent. The constructor stores each view once in a
 * public final field. It reserves one observable local field slot in ViewDataBinding, and
 * subclasses provide the bind logic.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseConstraintBinding extends ViewDataBinding {

    public BaseConstraintBinding(Object component, View view, ConstraintLayout constraintRoot, FrameLayout frameContent, ChatStatusBinding toolbarInclude, AppCompatImageView ivPrimary, AppCompatImageView ivSecondary, FrameLayout frameOverlay, AppCompatTextView titleText) {
        // The third argument is ViewDataBinding's local field count, so one slot is set aside for
        // an observed field.
        super(component, view, 1);
        this.constraintRoot = constraintRoot;
        this.frameContent = frameContent;
        this.toolbarInclude = toolbarInclude;
        this.ivPrimary = ivPrimary;
        this.ivSecondary = ivSecondary;
        this.frameOverlay = frameOverlay;
        this.titleText = titleText;
    }

    public final ConstraintLayout constraintRoot;

    public final FrameLayout frameContent;

    /**
     * Unlike the other fields, this holds the binding of an included layout rather than a plain
     * view.
     */
    public final ChatStatusBinding toolbarInclude;

    public final AppCompatImageView ivPrimary;

    public final AppCompatImageView ivSecondary;

    public final FrameLayout frameOverlay;

    public final AppCompatTextView titleText;
}
