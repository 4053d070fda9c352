package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract holder for a card row's views. Every field is final and set once in the constructor.
 */
public abstract class RecyclerCardBinding extends ViewDataBinding {


    public final androidx.cardview.widget.CardView cardView;


    public final androidx.appcompat.widget.AppCompatImageView imageStart;


    public final androidx.appcompat.widget.AppCompatImageView imageCenter;


    public final androidx.appcompat.widget.AppCompatImageView imageEnd;


    public final LinearLayout layoutTop;


    public final LinearLayout layoutBottom;


    public final RelativeLayout layoutRelative;


    public final RecyclerView recyclerView;


    public final androidx.appcompat.widget.AppCompatTextView titleText;


    public final androidx.appcompat.widget.AppCompatTextView subtitleText;


    public final androidx.appcompat.widget.AppCompatTextView footerText;

    /**
     * The three image views share a type, and so do the three text views. A swapped argument
     * compiles and wires the wrong view.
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
        // The 0 tells ViewDataBinding that this binding observes no fields.
        super(_bindingComponent, _root, 0);

        this.cardView = card;

        this.imageStart = imgStart;

        this.imageCenter = imgCenter;

        this.imageEnd = imgEnd;

        this.layoutTop = lnTop;

        this.layoutBottom = lnBottom;

        this.layoutRelative = lnRelative;

        this.recyclerView = rv;

        this.titleText = tvTitle;

        // Parameter names do not follow field names: tvMessage fills subtitleText and tvTime fills
        // footerText.
        this.subtitleText = tvMessage;

        this.footerText = tvTime;

    }
}
