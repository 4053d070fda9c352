/*
 * Holds final references to the views of a media card layout: a MaterialCardView, a background
 * view, five image views for edit, remove and gallery marks, edit-text and emoji rows, a bottom
 * view and three text views. A generated subclass resolves the views and passes all fifteen to the
 * constructor, which stores each in the final field of the same name. The 0 passed to the base
 * constructor means no observable local fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MediaCardBinding extends ViewDataBinding  {
    /**
     * Typed as plain View, so callers get only View methods unless they cast.
     */
    public final android.view.View background;
    public final android.widget.FrameLayout buttonEditImgGallery;
    public final com.google.android.material.card.MaterialCardView cardView16;
    public final androidx.appcompat.widget.AppCompatImageView ivEletterLogoGallery;
    public final androidx.appcompat.widget.AppCompatImageView ivEletterUncheckGallery;
    public final androidx.appcompat.widget.AppCompatImageView ivEditTextChange;
    public final androidx.appcompat.widget.AppCompatImageView ivEditTextRemove;
    public final androidx.appcompat.widget.AppCompatImageView ivMediaRemoveHover;
    public final android.widget.LinearLayout layoutEditText;
    public final android.widget.LinearLayout layoutEmojiEt;
    /**
     * Also a plain View, unlike the LinearLayout fields beside it.
     */
    public final android.view.View lnDetiliderBottomGallery;
    public final android.widget.RelativeLayout rlCardHolderTextStoryItem;
    public final android.widget.TextView tvChooseText;
    public final androidx.appcompat.widget.AppCompatTextView tvMaxNumEt;
    public final androidx.appcompat.widget.AppCompatTextView tvMaxNumEtGallery;

    /**
     * Several parameters share a type, such as five AppCompatImageView and two AppCompatTextView
     * arguments, so a swapped pair compiles yet stores the wrong view; callers must keep this
     * order.
     */
    public MediaCardBinding(Object _bindingComponent, View _root, android.view.View background, android.widget.FrameLayout buttonEditImgGallery, com.google.android.material.card.MaterialCardView cardView16, androidx.appcompat.widget.AppCompatImageView ivEletterLogoGallery, androidx.appcompat.widget.AppCompatImageView ivEletterUncheckGallery, androidx.appcompat.widget.AppCompatImageView ivEditTextChange, androidx.appcompat.widget.AppCompatImageView ivEditTextRemove, androidx.appcompat.widget.AppCompatImageView ivMediaRemoveHover, android.widget.LinearLayout layoutEditText, android.widget.LinearLayout layoutEmojiEt, android.view.View lnDetiliderBottomGallery, android.widget.RelativeLayout rlCardHolderTextStoryItem, android.widget.TextView tvChooseText, androidx.appcompat.widget.AppCompatTextView tvMaxNumEt, androidx.appcompat.widget.AppCompatTextView tvMaxNumEtGallery) {
        super(_bindingComponent, _root, 0);
        this.background = background;
        this.buttonEditImgGallery = buttonEditImgGallery;
        this.cardView16 = cardView16;
        this.ivEletterLogoGallery = ivEletterLogoGallery;
        this.ivEletterUncheckGallery = ivEletterUncheckGallery;
        this.ivEditTextChange = ivEditTextChange;
        this.ivEditTextRemove = ivEditTextRemove;
        this.ivMediaRemoveHover = ivMediaRemoveHover;
        this.layoutEditText = layoutEditText;
        this.layoutEmojiEt = layoutEmojiEt;
        this.lnDetiliderBottomGallery = lnDetiliderBottomGallery;
        this.rlCardHolderTextStoryItem = rlCardHolderTextStoryItem;
        this.tvChooseText = tvChooseText;
        this.tvMaxNumEt = tvMaxNumEt;
        this.tvMaxNumEtGallery = tvMaxNumEtGallery;
    }
}
