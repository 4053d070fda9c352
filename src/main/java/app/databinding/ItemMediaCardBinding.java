/*
 * Abstract holder that keeps six views, a MaterialCardView among them, in public final fields. The
 * constructor registers no observable fields and stores each view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ItemMediaCardBinding extends ViewDataBinding {

    public final MaterialCardView cardView;

    public final AppCompatImageView ivAvatar;

    public final AppCompatImageView ivMenu;

    public final AppCompatImageView ivPreview;

    public final LinearLayout lnContent;

    public final AppCompatTextView tvContent;


    /**
     * Passes 0 observable fields to ViewDataBinding and assigns each argument as given. A null
     * view stays null, and the final fields cannot be pointed at other views later.
     */
    public ItemMediaCardBinding(Object _bindingcComponent, View root, MaterialCardView card_view, AppCompatImageView iv_avatar, AppCompatImageView iv_menu, AppCompatImageView iv_preview, LinearLayout ln_content, AppCompatTextView tv_content) {
        super(_bindingcComponent, root, 0);
        this.cardView = card_view;
        this.ivAvatar = iv_avatar;
        this.ivMenu = iv_menu;
        this.ivPreview = iv_preview;
        this.lnContent = ln_content;
        this.tvContent = tv_content;

    }


}
