package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * A holder for fifteen final view references, each assigned once in the constructor and never
 * replaced.
 */
public abstract class MediaCardBinding extends ViewDataBinding  {
    public final android.view.View bottomSpace;
    public final android.widget.FrameLayout btnChecker;
    public final com.google.android.material.card.MaterialCardView frCount;
    public final androidx.appcompat.widget.AppCompatImageView ivAvatar;
    public final androidx.appcompat.widget.AppCompatImageView ivChecker;
    public final androidx.appcompat.widget.AppCompatImageView ivJoinGroup;
    public final androidx.appcompat.widget.AppCompatImageView ivOfficialIcon;
    public final androidx.appcompat.widget.AppCompatImageView ivOnlineBadge;
    public final android.widget.LinearLayout lnJoinGroup;
    public final android.widget.LinearLayout layoutEmojiEt;
    public final android.view.View noCheckerSpace;
    public final android.widget.RelativeLayout rlContent;
    public final android.widget.TextView tvCount;
    public final androidx.appcompat.widget.AppCompatTextView tvName;
    public final androidx.appcompat.widget.AppCompatTextView tvStatus;

    /**
     * Each argument is stored in the field of the same name. Callers must pass views in exactly
     * this order, because several arguments share a type and a swap would not be caught at compile
     * time.
     */
    public MediaCardBinding(Object _bindingComponent, View _root, android.view.View background, android.widget.FrameLayout buttonEditImgGallery, com.google.android.material.card.MaterialCardView cardView16, androidx.appcompat.widget.AppCompatImageView ivEletterLogoGallery, androidx.appcompat.widget.AppCompatImageView ivEletterUncheckGallery, androidx.appcompat.widget.AppCompatImageView ivEditTextChange, androidx.appcompat.widget.AppCompatImageView ivEditTextRemove, androidx.appcompat.widget.AppCompatImageView ivMediaRemoveHover, android.widget.LinearLayout layoutEditText, android.widget.LinearLayout layoutEmojiEt, android.view.View lnDetiliderBottomGallery, android.widget.RelativeLayout rlCardHolderTextStoryItem, android.widget.TextView tvChooseText, androidx.appcompat.widget.AppCompatTextView tvMaxNumEt, androidx.appcompat.widget.AppCompatTextView tvMaxNumEtGallery) {
        // The 0 here means this layout tracks no observed local fields.
        super(_bindingComponent, _root, 0);
        this.bottomSpace = background;
        this.btnChecker = buttonEditImgGallery;
        this.frCount = cardView16;
        this.ivAvatar = ivEletterLogoGallery;
        this.ivChecker = ivEletterUncheckGallery;
        this.ivJoinGroup = ivEditTextChange;
        this.ivOfficialIcon = ivEditTextRemove;
        this.ivOnlineBadge = ivMediaRemoveHover;
        this.lnJoinGroup = layoutEditText;
        this.layoutEmojiEt = layoutEmojiEt;
        this.noCheckerSpace = lnDetiliderBottomGallery;
        this.rlContent = rlCardHolderTextStoryItem;
        this.tvCount = tvChooseText;
        this.tvName = tvMaxNumEt;
        this.tvStatus = tvMaxNumEtGallery;
    }
}
