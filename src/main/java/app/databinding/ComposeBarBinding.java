package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the compose bar views. The fields are final and set once by the subclass constructor, so a
 * change to the layout means changing this constructor signature too.
 */
public abstract class ComposeBarBinding extends ViewDataBinding {

    public final AppCompatEditText edtPhoneNumber;
    public final FrameLayout frmClearData;
    public final FrameLayout frmMobileCounty;
    public final AppCompatImageView ivErrorText;
    public final AppCompatImageView ivMobileCode;
    public final AppCompatTextView tvError;
    public final AppCompatTextView tvMobileCode;

    public ComposeBarBinding(Object _bindingComponent, View _root,
                                AppCompatEditText edtMessage, FrameLayout frmLeft, FrameLayout frmRight, AppCompatImageView ivFirst, AppCompatImageView ivSecond, AppCompatTextView tvFirst, AppCompatTextView tvSecond) {
        // Zero observable local fields, so no property change ever marks this binding dirty on its
        // own.
        super(_bindingComponent, _root, 0);
        this.edtPhoneNumber = edtMessage;
        this.frmClearData = frmLeft;
        this.frmMobileCounty = frmRight;
        this.ivErrorText = ivFirst;
        this.ivMobileCode = ivSecond;
        this.tvError = tvFirst;
        this.tvMobileCode = tvSecond;
    }
}
