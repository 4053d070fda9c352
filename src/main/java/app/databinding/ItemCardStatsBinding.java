package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Card with top and bottom rows. This class keeps only the eight views; subclasses provide the
 * binding logic.
 */
public abstract class ItemCardStatsBinding extends ViewDataBinding {

    public final CardView cvReply;

    public final AppCompatImageView icReplyContent;

    public final AppCompatImageView ivReply;

    public final LinearLayout lnClose;

    public final LinearLayout lnBottom;

    public final AppCompatTextView tvReplyContentName;

    public final AppCompatTextView tvReplyMessage;

    public final AppCompatTextView tvReplyName;


    public ItemCardStatsBinding(Object _bindingcComponent, View root, CardView card_view, AppCompatImageView iv_icon, AppCompatImageView iv_avatar, LinearLayout ln_top, LinearLayout ln_bottom, AppCompatTextView tv_title, AppCompatTextView tv_subtitle, AppCompatTextView tv_count) {
        // Zero observable local fields, so the base class tracks no data for this card.
        super(_bindingcComponent, root, 0);
        this.cvReply = card_view;
        this.icReplyContent = iv_icon;
        this.ivReply = iv_avatar;
        this.lnClose = ln_top;
        this.lnBottom = ln_bottom;
        this.tvReplyContentName = tv_title;
        this.tvReplyMessage = tv_subtitle;
        this.tvReplyName = tv_count;

    }


}
