package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Sixteen final view references, all set once in the constructor.
 */
public abstract class ActionButtonsBinding extends ViewDataBinding  {
    public final com.google.android.material.button.MaterialButton btnViewProfile;
    public final androidx.constraintlayout.widget.ConstraintLayout clActionContainer;
    public final android.widget.FrameLayout frmContent;
    public final androidx.appcompat.widget.AppCompatImageView ivAvatar;
    public final androidx.appcompat.widget.AppCompatImageView ivAvatarGoochatContact;
    public final android.widget.LinearLayout lnChecker;
    public final androidx.constraintlayout.widget.ConstraintLayout lnContent;
    public final android.widget.LinearLayout lnContentBody;
    public final android.widget.LinearLayout lnGoochatContact;
    public final android.widget.LinearLayout lnMobileContact;
    public final android.widget.LinearLayout selfDestructTimeView;
    public final androidx.appcompat.widget.AppCompatTextView tvContactName;
    public final androidx.appcompat.widget.AppCompatTextView tvContactNumber;
    public final android.widget.TextView tvDisplayName;
    public final androidx.appcompat.widget.AppCompatTextView tvGoochatContactName;
    public final androidx.appcompat.widget.AppCompatTextView tvTime;

    /**
     * The arguments map one-to-one onto the fields in declaration order. Many arguments share a
     * type, so passing views out of order compiles but wires the wrong views.
     */
    public ActionButtonsBinding(Object _bindingComponent, View _root, com.google.android.material.button.MaterialButton btnConfirm, androidx.constraintlayout.widget.ConstraintLayout clActionContainer, android.widget.FrameLayout frameSocialButtons, androidx.appcompat.widget.AppCompatImageView ivSocialButton1, androidx.appcompat.widget.AppCompatImageView ivSocialButton2, android.widget.LinearLayout layoutButtonMain, androidx.constraintlayout.widget.ConstraintLayout layoutContainerSocial, android.widget.LinearLayout layoutSocialButton1, android.widget.LinearLayout layoutSocialButton2, android.widget.LinearLayout layoutSocialButton3, android.widget.LinearLayout layoutSocialButton4, androidx.appcompat.widget.AppCompatTextView tvLine, androidx.appcompat.widget.AppCompatTextView tvLine2, android.widget.TextView tvMain, androidx.appcompat.widget.AppCompatTextView tvNext, androidx.appcompat.widget.AppCompatTextView tvSkip) {
        // The 0 means no observed local fields are tracked for this layout.
        super(_bindingComponent, _root, 0);
        this.btnViewProfile = btnConfirm;
        this.clActionContainer = clActionContainer;
        this.frmContent = frameSocialButtons;
        this.ivAvatar = ivSocialButton1;
        this.ivAvatarGoochatContact = ivSocialButton2;
        this.lnChecker = layoutButtonMain;
        this.lnContent = layoutContainerSocial;
        this.lnContentBody = layoutSocialButton1;
        this.lnGoochatContact = layoutSocialButton2;
        this.lnMobileContact = layoutSocialButton3;
        this.selfDestructTimeView = layoutSocialButton4;
        this.tvContactName = tvLine;
        this.tvContactNumber = tvLine2;
        this.tvDisplayName = tvMain;
        this.tvGoochatContactName = tvNext;
        this.tvTime = tvSkip;
    }
}
