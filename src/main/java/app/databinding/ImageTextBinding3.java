/*
 * Holds three views passed in by a subclass, tracking no observable fields; the ivPhone argument
 * is stored in ivAvatar and the other two in fields of their own names.
 */
package app.databinding;

import android.view.View;

public abstract class ImageTextBinding3 extends androidx.databinding.ViewDataBinding {

    public final android.widget.ImageView ivAvatar;
    public final android.widget.ImageView ivProfile;
    public final android.widget.TextView tvCall;

    public ImageTextBinding3(Object _bindingComponent, View _root
        , android.widget.ImageView ivPhone, android.widget.ImageView ivProfile, android.widget.TextView tvCall) {
        super(_bindingComponent, _root, 0);
        this.ivAvatar = ivPhone;
        this.ivProfile = ivProfile;
        this.tvCall = tvCall;
    }

}
