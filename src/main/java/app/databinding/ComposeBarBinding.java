/*
 * Holds final references to the compose bar's message input, its two frames, and two image and
 * text views, all set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeBarBinding extends ViewDataBinding {

    public final AppCompatEditText edtMessage;
    public final FrameLayout frmLeft;
    public final FrameLayout frmRight;
    public final AppCompatImageView ivFirst;
    public final AppCompatImageView ivSecond;
    public final AppCompatTextView tvFirst;
    public final AppCompatTextView tvSecond;

    public ComposeBarBinding(Object _bindingComponent, View _root,
                                AppCompatEditText edtMessage, FrameLayout frmLeft, FrameLayout frmRight, AppCompatImageView ivFirst, AppCompatImageView ivSecond, AppCompatTextView tvFirst, AppCompatTextView tvSecond) {
        // The 0 is the observable local field count passed to ViewDataBinding, so this binding
        // tracks no observable objects.
        super(_bindingComponent, _root, 0);
        this.edtMessage = edtMessage;
        this.frmLeft = frmLeft;
        this.frmRight = frmRight;
        this.ivFirst = ivFirst;
        this.ivSecond = ivSecond;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
    }
}
