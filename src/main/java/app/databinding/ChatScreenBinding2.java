package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import gochat.thai.app.presentation.customview.GcToolbar;

/**
 * Abstract binding for the chat screen, with 42 views passed positionally. Many share a type, so
 * order alone decides the wiring.
 */
public abstract class ChatScreenBinding2 extends ViewDataBinding {
    public final AppCompatImageView btnPlay;
    public final RecyclerView rvItems;
    public final RecyclerView rvItemsFile;
    public final RecyclerView rvItemsMentions;
    public final RelativeLayout bottomSheetMediaPicker;
    public final MaterialCardView cardViewMulti;
    public final CoordinatorLayout coordinatorLayout;
    public final View viewSetHeight;
    public final MaterialCardView cardViewSingle;
    public final RelativeLayout lnMain;
    public final EditText edtStatusMessage;
    public final LinearLayout lnImage;
    public final RelativeLayout rlItemsMentions;
    public final RelativeLayout viewSpaceBottomMediaNormal;
    public final AppCompatImageView btnPlayPreview;
    public final FrameLayout frmCamera;
    public final FrameLayout frmClose;
    public final FrameLayout frmCloseLink;
    public final FrameLayout frmCloseMulti;
    public final FrameLayout frmFile;
    public final FrameLayout frmImage;
    public final AppCompatImageView ivAvatar;
    public final AppCompatImageView ivCamera;
    public final AppCompatImageView ivFile;
    public final AppCompatImageView ivImage;
    public final AppCompatTextView tvCount;
    public final AppCompatImageView ivPreviewLink;
    public final LinearLayout lnLink;
    public final RelativeLayout viewSpaceBottomMediaSelect;
    public final GcToolbar subToolbar;
    public final AppCompatButton btnAddFile;
    public final AppCompatTextView tvDescription;
    public final AppCompatImageView ivPreviewMulti;
    public final FrameLayout frmItemsMentions;
    public final AppCompatTextView tvDisplayName;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvUrl;
    public final AppCompatTextView tvVideo;
    public final GcToolbar toolbar;
    public final AppCompatTextView tvVideoPreview;
    public final AppCompatImageView ivPreviewSingle;
    public final ScrollView scrollViewFile;

    /**
     * Several same-typed groups are mapped here. Cards go 1 camera, 2 gallery. Lists go 1 media, 2
     * message, 3 sticker. Frames 1 to 7 go sticker, voice, camera, gallery, contact, location,
     * attach.
     */
    public ChatScreenBinding2(Object object, View view, RelativeLayout relativeLayout, AppCompatButton appCompatButton, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, MaterialCardView materialCardView, MaterialCardView materialCardView2, CoordinatorLayout coordinatorLayout, EditText editText, FrameLayout frameLayout, FrameLayout frameLayout2, FrameLayout frameLayout3, FrameLayout frameLayout4, FrameLayout frameLayout5, FrameLayout frameLayout6, FrameLayout frameLayout7, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5, AppCompatImageView appCompatImageView6, AppCompatImageView appCompatImageView7, AppCompatImageView appCompatImageView8, AppCompatImageView appCompatImageView9, LinearLayout linearLayout, LinearLayout linearLayout2, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RecyclerView recyclerView, RecyclerView recyclerView2, RecyclerView recyclerView3, ScrollView scrollView, GcToolbar gcToolbar, GcToolbar gcToolbar2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, View view2, RelativeLayout relativeLayout4, RelativeLayout relativeLayout5) {
        super(object, view, 0);
        // The first two images are emoji and attach. Images 3 to 9 go back, search, more, delete,
        // send, mic, close.
        this.btnPlay = appCompatImageView;
        this.rvItems = recyclerView;
        this.rvItemsFile = recyclerView2;
        this.rvItemsMentions = recyclerView3;
        this.bottomSheetMediaPicker = relativeLayout;
        this.cardViewMulti = materialCardView;
        this.coordinatorLayout = coordinatorLayout;
        // view2 is a plain View with no narrower type, so a misplaced argument of any view type
        // would still compile here.
        this.viewSetHeight = view2;
        this.cardViewSingle = materialCardView2;
        this.lnMain = relativeLayout2;
        this.edtStatusMessage = editText;
        this.lnImage = linearLayout;
        this.rlItemsMentions = relativeLayout3;
        // relativeLayout4 and relativeLayout5 come after view2 in the argument list and map to
        // popupLayout and chatLayout. relativeLayout2 and 3 are header and overlay.
        this.viewSpaceBottomMediaNormal = relativeLayout4;
        this.btnPlayPreview = appCompatImageView2;
        this.frmCamera = frameLayout;
        this.frmClose = frameLayout2;
        this.frmCloseLink = frameLayout3;
        this.frmCloseMulti = frameLayout4;
        this.frmFile = frameLayout5;
        this.frmImage = frameLayout6;
        this.ivAvatar = appCompatImageView3;
        this.ivCamera = appCompatImageView4;
        this.ivFile = appCompatImageView5;
        this.ivImage = appCompatImageView6;
        // Texts 1 to 7 go status, date, title, subtitle, count, time, empty.
        this.tvCount = appCompatTextView;
        this.ivPreviewLink = appCompatImageView7;
        this.lnLink = linearLayout2;
        this.viewSpaceBottomMediaSelect = relativeLayout5;
        // The toolbars are crossed relative to their names: the first GcToolbar argument becomes
        // secondToolbar and the second becomes toolbar.
        this.subToolbar = gcToolbar;
        this.btnAddFile = appCompatButton;
        this.tvDescription = appCompatTextView2;
        this.ivPreviewMulti = appCompatImageView8;
        this.frmItemsMentions = frameLayout7;
        this.tvDisplayName = appCompatTextView3;
        this.tvTitle = appCompatTextView4;
        this.tvUrl = appCompatTextView5;
        this.tvVideo = appCompatTextView6;
        this.toolbar = gcToolbar2;
        this.tvVideoPreview = appCompatTextView7;
        this.ivPreviewSingle = appCompatImageView9;
        this.scrollViewFile = scrollView;
    }
}
