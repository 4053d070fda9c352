/*
 * Holds final references to a ConstraintLayout, a FrameLayout content container, a close image
 * view and an included ChatStatusBinding toolbar, filled once by a generated subclass in
 * constructor order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ConstraintFrameBinding extends ViewDataBinding  {
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    public final android.widget.FrameLayout frmBaseFragmentContent;
    public final ChatStatusBinding toolbar;
    public final androidx.appcompat.widget.AppCompatImageView tvCloseBaseSignin;

    public ConstraintFrameBinding(Object _bindingComponent, View _root, androidx.constraintlayout.widget.ConstraintLayout constraintLayout, android.widget.FrameLayout frmBaseFragmentContent, ChatStatusBinding toolbar, androidx.appcompat.widget.AppCompatImageView tvCloseBaseSignin) {
        // Reserves one local field slot in the base class, where the other abstract bindings shown
        // pass 0.
        super(_bindingComponent, _root, 1);
        this.constraintLayout = constraintLayout;
        this.frmBaseFragmentContent = frmBaseFragmentContent;
        this.toolbar = toolbar;
        this.tvCloseBaseSignin = tvCloseBaseSignin;
    }
}
