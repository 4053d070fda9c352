package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the card's view references only. Subclasses supply the binding logic.
 */
public abstract class ItemMediaCardBinding extends ViewDataBinding {

    public final MaterialCardView cvGallery;

    public final AppCompatImageView ivGallery;

    public final AppCompatImageView ivSelect;

    public final AppCompatImageView ivSelectCoup;

    public final LinearLayout lnContent;

    public final AppCompatTextView tvGalleryName;


    public ItemMediaCardBinding(Object _bindingcComponent, View root, MaterialCardView card_view, AppCompatImageView iv_avatar, AppCompatImageView iv_menu, AppCompatImageView iv_preview, LinearLayout ln_content, AppCompatTextView tv_content) {
        // Zero local fields means nothing is observed, so no change listeners are registered for
        // this binding.
        super(_bindingcComponent, root, 0);
        this.cvGallery = card_view;
        this.ivGallery = iv_avatar;
        this.ivSelect = iv_menu;
        this.ivSelectCoup = iv_preview;
        this.lnContent = ln_content;
        this.tvGalleryName = tv_content;

    }


}
