/*
 * Abstract holder that keeps eight views, a CardView among them, in public final fields. The
 * constructor only stores them, after registering zero observable fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardStatsBinding extends ViewDataBinding {

    public final CardView cardView;

    public final AppCompatImageView ivIcon;

    public final AppCompatImageView ivAvatar;

    public final LinearLayout lnTop;

    public final LinearLayout lnBottom;

    public final AppCompatTextView tvTitle;

    public final AppCompatTextView tvSubtitle;

    public final AppCompatTextView tvCount;


    /**
     * The 0 tells ViewDataBinding there are no observable fields to track. Each argument is stored
     * as given, so a null view stays null in its field, and no field can be pointed at another
     * view later.
     */
    public ItemCardStatsBinding(Object _bindingcComponent, View root, CardView card_view, AppCompatImageView iv_icon, AppCompatImageView iv_avatar, LinearLayout ln_top, LinearLayout ln_bottom, AppCompatTextView tv_title, AppCompatTextView tv_subtitle, AppCompatTextView tv_count) {
        super(_bindingcComponent, root, 0);
        this.cardView = card_view;
        this.ivIcon = iv_icon;
        this.ivAvatar = iv_avatar;
        this.lnTop = ln_top;
        this.lnBottom = ln_bottom;
        this.tvTitle = tv_title;
        this.tvSubtitle = tv_subtitle;
        this.tvCount = tv_count;

    }


}
