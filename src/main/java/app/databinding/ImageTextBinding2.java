package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding2 extends ViewDataBinding {

    /**
     * Parameter names differ from field names: mImgVerify fills icon, mTvMess titleText, mTvWarn
     * contentText and mImgWarn actionIcon. Same-type arguments can be swapped without a compile
     * error.
     */
    public ImageTextBinding2(Object _bindingComponent, View _root, LinearLayout mContainerLeft, LinearLayout mContainerRight,
                                ImageView mImgVerify, TextView mTvMess, TextView mTvWarn, ImageView mImgWarn) {
        // The 0 means no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.btnAccept = mContainerLeft;
        this.btnDecline = mContainerRight;
        this.ivProfile = mImgVerify;
        this.tvDisplayName = mTvMess;
        this.tvStatus = mTvWarn;
        this.viewBackground = mImgWarn;
    }

    public final LinearLayout btnAccept;
    public final LinearLayout btnDecline;
    public final ImageView ivProfile;
    public final TextView tvDisplayName;
    public final TextView tvStatus;
    public final ImageView viewBackground;
}
