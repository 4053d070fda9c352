/*
 * Holds six views of a two-box row for a concrete subclass, stored in final fields by its
 * constructor. It watches no observable fields, and it leaves view lookup and the binding cycle to
 * subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding2 extends ViewDataBinding {

    public ImageTextBinding2(Object _bindingComponent, View _root, LinearLayout mContainerLeft, LinearLayout mContainerRight,
                                ImageView mImgVerify, TextView mTvMess, TextView mTvWarn, ImageView mImgWarn) {
        // A local field count of 0 means there are no observable fields to watch.
        super(_bindingComponent, _root, 0);
        // Parameters map to fields by position: mImgVerify to icon, mTvMess to titleText, mTvWarn
        // to contentText and mImgWarn to actionIcon.
        this.leftBox = mContainerLeft;
        this.rightBox = mContainerRight;
        this.icon = mImgVerify;
        this.titleText = mTvMess;
        this.contentText = mTvWarn;
        this.actionIcon = mImgWarn;
    }

    public final LinearLayout leftBox;
    public final LinearLayout rightBox;
    public final ImageView icon;
    public final TextView titleText;
    public final TextView contentText;
    public final ImageView actionIcon;
}
