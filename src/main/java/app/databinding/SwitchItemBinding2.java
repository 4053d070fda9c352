package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for a row with an icon, two texts and a toggle switch.
 */
public abstract class SwitchItemBinding2 extends ViewDataBinding {
    public final AppCompatImageView ivArrowPolicy;
    public final LinearLayout lnPolicyName;
    public final AppCompatTextView tvPolicyName;
    public final SwitchCompat swtPolicy;
    public final AppCompatTextView tvPolicyContent;

    /**
     * The two text views are positional: the first becomes titleText and the second subtitleText.
     * Swapping them compiles but shows each text in the other view.
     */
    public SwitchItemBinding2(Object object, View view, AppCompatImageView appCompatImageView, LinearLayout linearLayout, SwitchCompat switchCompat, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(object, view, 0);
        this.ivArrowPolicy = appCompatImageView;
        this.lnPolicyName = linearLayout;
        this.swtPolicy = switchCompat;
        this.tvPolicyContent = appCompatTextView;
        this.tvPolicyName = appCompatTextView2;
    }
}
