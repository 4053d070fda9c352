package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for a profile block with two buttons, an image, a name and three info lines.
 */
public abstract class ProfileBinding3 extends ViewDataBinding {

    public final AppCompatButton btnCancel;

    public final MaterialButton btnNext;

    public final ImageView ivClose;

    public final LinearLayout lnDeviceName;

    public final LinearLayout lnLocation;

    public final AppCompatTextView tvDescription;

    public final TextView tvDeviceName;

    public final TextView tvLocation;

    public final TextView tvPlatform;

    /**
     * Three TextView and two LinearLayout parameters share types, so the argument order must
     * follow the fields exactly.
     */
    public ProfileBinding3(Object _bindingComponent, View _root,
            AppCompatButton actionButton,
            MaterialButton materialButton,
            ImageView image,
            LinearLayout leftLayout,
            LinearLayout rightLayout,
            AppCompatTextView nameText,
            TextView infoText1,
            TextView infoText2,
            TextView infoText3) {
        // Zero local fields: no observable data is tracked.
        super(_bindingComponent, _root, 0);
        this.btnCancel = actionButton;
        this.btnNext = materialButton;
        this.ivClose = image;
        this.lnDeviceName = leftLayout;
        this.lnLocation = rightLayout;
        this.tvDescription = nameText;
        this.tvDeviceName = infoText1;
        this.tvLocation = infoText2;
        this.tvPlatform = infoText3;
    }
}
