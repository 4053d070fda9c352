/*
 * Holds four frames and the bindings of the layouts shown in them, all set once through the
 * constructor and kept in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameGroupBinding extends ViewDataBinding {

    public final FrameLayout headerFrame;

    public final FrameLayout bodyFrame;

    public final FrameLayout footerFrame;

    public final FrameLayout overlayFrame;

    public final TwoTextItemBinding headerBinding;

    public final TwoLineTextBinding bodyBinding;

    public final TwoTextBinding2 footerBinding;

    public final TwoTextBinding overlayBinding;

    public FrameGroupBinding(Object _bindingComponent, View _root
        , FrameLayout headerFrame
        , FrameLayout bodyFrame
        , FrameLayout footerFrame
        , FrameLayout overlayFrame
        , TwoTextItemBinding headerBinding
        , TwoLineTextBinding bodyBinding
        , TwoTextBinding2 footerBinding
        , TwoTextBinding overlayBinding
    ) {
        // Declares 4 observable local fields, and ViewDataBinding sizes its listener slots from
        // this count. Four is also the number of child bindings held here.
        super(_bindingComponent, _root, 4);
        this.headerFrame = headerFrame;
        this.bodyFrame = bodyFrame;
        this.footerFrame = footerFrame;
        this.overlayFrame = overlayFrame;
        this.headerBinding = headerBinding;
        this.bodyBinding = bodyBinding;
        this.footerBinding = footerBinding;
        this.overlayBinding = overlayBinding;
    }

}
