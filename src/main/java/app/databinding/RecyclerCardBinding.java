/*
 * Holds the views of a card that contains a RecyclerView for a concrete subclass. The constructor
 * takes eleven views in a fixed order and stores each in a final field. It reports no observable
 * fields, and it leaves view lookup, root tagging and the binding cycle to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerCardBinding extends ViewDataBinding {


    /**
     * Set once by the constructor to whatever the subclass passed, like every field here.
     */
    public final androidx.cardview.widget.CardView cardView;


    public final androidx.appcompat.widget.AppCompatImageView icPinContent;


    public final androidx.appcompat.widget.AppCompatImageView ivPinMedia;


    public final androidx.appcompat.widget.AppCompatImageView ivPinVideo;


    public final LinearLayout lnClose;


    public final LinearLayout lnPinList;


    public final RelativeLayout layoutRelative;


    public final RecyclerView recyclerView;


    public final androidx.appcompat.widget.AppCompatTextView tvPinContentName;


    public final androidx.appcompat.widget.AppCompatTextView subtitleText;


    public final androidx.appcompat.widget.AppCompatTextView tvPinMessage;

    /**
     * Views are taken by position, so callers must follow this exact order.
     */
    public RecyclerCardBinding(Object _bindingComponent,
                               View _root,
                               androidx.cardview.widget.CardView card,
                               androidx.appcompat.widget.AppCompatImageView imgStart,
                               androidx.appcompat.widget.AppCompatImageView imgCenter,
                               androidx.appcompat.widget.AppCompatImageView imgEnd,
                               LinearLayout lnTop,
                               LinearLayout lnBottom,
                               RelativeLayout lnRelative,
                               RecyclerView rv,
                               androidx.appcompat.widget.AppCompatTextView tvTitle,
                               androidx.appcompat.widget.AppCompatTextView tvMessage,
                               androidx.appcompat.widget.AppCompatTextView tvTime
    ) {
        // A local field count of 0 means no observable data is tracked.
        super(_bindingComponent, _root, 0);

        // Each parameter goes to the field of the same position: card, then imgStart, imgCenter
        // and imgEnd to icPinContent, ivPinMedia and ivPinVideo.
        this.cardView = card;

        this.icPinContent = imgStart;

        this.ivPinMedia = imgCenter;

        this.ivPinVideo = imgEnd;

        // lnTop becomes lnClose, lnBottom becomes lnPinList and lnRelative becomes layoutRelative.
        this.lnClose = lnTop;

        this.lnPinList = lnBottom;

        this.layoutRelative = lnRelative;

        this.recyclerView = rv;

        // The three text views keep their order: tvTitle becomes tvPinContentName, tvMessage
        // becomes subtitleText and tvTime becomes tvPinMessage.
        this.tvPinContentName = tvTitle;

        this.subtitleText = tvMessage;

        this.tvPinMessage = tvTime;

    }
}
