/*
 * Gives typed access to the views of a media chat message row. These include play buttons, single
 * and multiple image cards, avatar and preview images, the file, image and link sections, two
 * RecyclerViews, and text views for counts, dates, titles and actions. All 30 fields are final and
 * filled once by the constructor, which takes 30 views after the binding component and root view.
 * Several parameter names differ from the fields they fill, so the order of the arguments, not
 * their names, decides which view lands in which field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public abstract class ChatMediaMessageBinding extends ViewDataBinding
{
    public final AppCompatImageView btnPlay;
    public final AppCompatImageView btnPlayPreview;
    public final MaterialCardView cardViewMulti;
    public final MaterialCardView cardViewSingle;
    public final FrameLayout frameLayoutRoot;
    public final AppCompatImageView ivAvatar;
    public final AppCompatImageView ivPreviewLink;
    public final AppCompatImageView ivPreviewMulti;
    public final AppCompatImageView ivPreviewSingle;
    public final LinearLayout linearLayoutLeft;
    public final LinearLayout lnFile;
    public final LinearLayout lnImage;
    public final LinearLayout lnLink;
    public final LinearLayout linearLayoutMiddle;
    public final LinearLayout lnMultipleFile;
    public final RelativeLayout relativeLayoutContainer;
    public final RecyclerView rvItems;
    public final RecyclerView recyclerViewSecond;
    public final AppCompatTextView tvCommentCount;
    public final AppCompatTextView textViewDate;
    public final AppCompatTextView textViewTitle;
    public final AppCompatTextView textViewSubtitle;
    public final AppCompatTextView textViewCount;
    public final AppCompatTextView textViewDescription;
    public final LinearLayout linearLayoutFooter;
    public final AppCompatTextView textViewAction1;
    public final AppCompatTextView textViewAction2;
    public final AppCompatTextView textViewAction3;
    public final AppCompatTextView tvVideo;
    public final AppCompatTextView tvVideoPreview;

    /**
     * Callers must pass the views in this exact positional order. For example, the third and
     * fourth arguments become cardViewMulti and cardViewSingle, and the ninth becomes
     * ivPreviewSingle.
     */
    public ChatMediaMessageBinding(Object obj, View view, AppCompatImageView imageViewAvatar, AppCompatImageView imageViewStatus, MaterialCardView cardViewFirst, MaterialCardView cardViewSecond, FrameLayout frameLayoutRoot, AppCompatImageView iconImageView1, AppCompatImageView iconImageView2, AppCompatImageView iconImageView3, AppCompatImageView iconImageView4, LinearLayout linearLayoutLeft, LinearLayout linearLayoutRight, LinearLayout linearLayoutTop, LinearLayout linearLayoutBottom, LinearLayout linearLayoutMiddle, LinearLayout linearLayoutHeader, RelativeLayout relativeLayoutContainer, RecyclerView recyclerViewFirst, RecyclerView recyclerViewSecond, AppCompatTextView textViewName, AppCompatTextView textViewDate, AppCompatTextView textViewTitle, AppCompatTextView textViewSubtitle, AppCompatTextView textViewCount, AppCompatTextView textViewDescription, LinearLayout linearLayoutFooter, AppCompatTextView textViewAction1, AppCompatTextView textViewAction2, AppCompatTextView textViewAction3, AppCompatTextView textViewAction4, AppCompatTextView textViewAction5)
    {
        // Zero observable local fields are registered with the base class.
        super(obj, view, 0);
        // The first two image arguments fill the play buttons, whatever their avatar and status
        // parameter names say.
        this.btnPlay = imageViewAvatar;
        this.btnPlayPreview = imageViewStatus;
        this.cardViewMulti = cardViewFirst;
        this.cardViewSingle = cardViewSecond;
        this.frameLayoutRoot = frameLayoutRoot;
        // The four icon arguments fill ivAvatar, ivPreviewLink, ivPreviewMulti and
        // ivPreviewSingle, in that order.
        this.ivAvatar = iconImageView1;
        this.ivPreviewLink = iconImageView2;
        this.ivPreviewMulti = iconImageView3;
        this.ivPreviewSingle = iconImageView4;
        this.linearLayoutLeft = linearLayoutLeft;
        // The right, top, bottom and header layouts become the file, image, link and multiple-file
        // sections respectively, while left and middle keep their names.
        this.lnFile = linearLayoutRight;
        this.lnImage = linearLayoutTop;
        this.lnLink = linearLayoutBottom;
        this.linearLayoutMiddle = linearLayoutMiddle;
        this.lnMultipleFile = linearLayoutHeader;
        this.relativeLayoutContainer = relativeLayoutContainer;
        // The first RecyclerView is stored as rvItems, and the second keeps its name.
        this.rvItems = recyclerViewFirst;
        this.recyclerViewSecond = recyclerViewSecond;
        // The name text argument is stored as the comment count view.
        this.tvCommentCount = textViewName;
        this.textViewDate = textViewDate;
        this.textViewTitle = textViewTitle;
        this.textViewSubtitle = textViewSubtitle;
        this.textViewCount = textViewCount;
        this.textViewDescription = textViewDescription;
        this.linearLayoutFooter = linearLayoutFooter;
        this.textViewAction1 = textViewAction1;
        this.textViewAction2 = textViewAction2;
        this.textViewAction3 = textViewAction3;
        // The fourth and fifth action text views become tvVideo and tvVideoPreview, while actions
        // one to three keep their names.
        this.tvVideo = textViewAction4;
        this.tvVideoPreview = textViewAction5;
    }
}
