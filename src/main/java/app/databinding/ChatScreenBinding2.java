/*
 * Holds typed references to the views of the main chat screen: the toolbars, the media, message
 * and sticker lists, the text input with its send and mic controls, and a set of attachment
 * frames. The constructor only stores its arguments. With 0 observable local fields the binding
 * does no data updates of its own, so screen code sets each view directly through these fields.
 */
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

public abstract class ChatScreenBinding2 extends ViewDataBinding {
    public final AppCompatImageView emojiImage;
    public final RecyclerView mediaList;
    public final RecyclerView messageList;
    public final RecyclerView stickerList;
    public final RelativeLayout rootLayout;
    public final MaterialCardView cameraCard;
    public final CoordinatorLayout coordinatorLayout;
    public final View dividerView;
    public final MaterialCardView cardViewSingle;
    public final RelativeLayout headerLayout;
    public final EditText inputEdit;
    public final LinearLayout bottomBarLayout;
    public final RelativeLayout overlayLayout;
    public final RelativeLayout popupLayout;
    public final AppCompatImageView attachImage;
    public final FrameLayout stickerFrame;
    public final FrameLayout voiceFrame;
    public final FrameLayout cameraFrame;
    public final FrameLayout galleryFrame;
    public final FrameLayout contactFrame;
    public final FrameLayout locationFrame;
    public final AppCompatImageView backImage;
    public final AppCompatImageView searchImage;
    public final AppCompatImageView ivFile;
    public final AppCompatImageView deleteImage;
    public final AppCompatTextView statusText;
    public final AppCompatImageView sendImage;
    public final LinearLayout lnLink;
    public final RelativeLayout chatLayout;
    public final GcToolbar secondToolbar;
    public final AppCompatButton sendButton;
    public final AppCompatTextView dateText;
    public final AppCompatImageView micImage;
    public final FrameLayout attachFrame;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView countText;
    public final AppCompatTextView timeText;
    public final GcToolbar toolbar;
    public final AppCompatTextView emptyText;
    public final AppCompatImageView closeImage;
    public final ScrollView scrollView;

    /**
     * Arguments are grouped by type rather than by role, so each field's value is fixed only by
     * its position among arguments of the same type. Callers must keep that order, because
     * swapping same-typed arguments compiles without error.
     */
    public ChatScreenBinding2(Object object, View view, RelativeLayout relativeLayout, AppCompatButton appCompatButton, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, MaterialCardView materialCardView, MaterialCardView materialCardView2, CoordinatorLayout coordinatorLayout, EditText editText, FrameLayout frameLayout, FrameLayout frameLayout2, FrameLayout frameLayout3, FrameLayout frameLayout4, FrameLayout frameLayout5, FrameLayout frameLayout6, FrameLayout frameLayout7, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5, AppCompatImageView appCompatImageView6, AppCompatImageView appCompatImageView7, AppCompatImageView appCompatImageView8, AppCompatImageView appCompatImageView9, LinearLayout linearLayout, LinearLayout linearLayout2, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RecyclerView recyclerView, RecyclerView recyclerView2, RecyclerView recyclerView3, ScrollView scrollView, GcToolbar gcToolbar, GcToolbar gcToolbar2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, View view2, RelativeLayout relativeLayout4, RelativeLayout relativeLayout5) {
        super(object, view, 0);
        // The first two image views are emojiImage and attachImage. The other seven,
        // appCompatImageView3 to 9, follow below as backImage, searchImage, ivFile, deleteImage,
        // sendImage, micImage and closeImage.
        this.emojiImage = appCompatImageView;
        // The three RecyclerViews map in order to the media, message and sticker lists.
        this.mediaList = recyclerView;
        this.messageList = recyclerView2;
        this.stickerList = recyclerView3;
        // The five RelativeLayouts are spread through the parameter list. The first is rootLayout,
        // and the rest become headerLayout, overlayLayout, popupLayout and chatLayout in that
        // order.
        this.rootLayout = relativeLayout;
        this.cameraCard = materialCardView;
        this.coordinatorLayout = coordinatorLayout;
        // view2 comes late in the argument list, after the seven text views, and is stored as
        // dividerView.
        this.dividerView = view2;
        this.cardViewSingle = materialCardView2;
        this.headerLayout = relativeLayout2;
        this.inputEdit = editText;
        this.bottomBarLayout = linearLayout;
        this.overlayLayout = relativeLayout3;
        this.popupLayout = relativeLayout4;
        this.attachImage = appCompatImageView2;
        // The seven FrameLayouts map in order to the sticker, voice, camera, gallery, contact and
        // location frames, and the seventh becomes attachFrame.
        this.stickerFrame = frameLayout;
        this.voiceFrame = frameLayout2;
        this.cameraFrame = frameLayout3;
        this.galleryFrame = frameLayout4;
        this.contactFrame = frameLayout5;
        this.locationFrame = frameLayout6;
        this.backImage = appCompatImageView3;
        this.searchImage = appCompatImageView4;
        this.ivFile = appCompatImageView5;
        this.deleteImage = appCompatImageView6;
        // The seven AppCompatTextViews map in order to statusText, dateText, titleText,
        // subtitleText, countText, timeText and emptyText.
        this.statusText = appCompatTextView;
        this.sendImage = appCompatImageView7;
        this.lnLink = linearLayout2;
        this.chatLayout = relativeLayout5;
        // The two toolbars cross over by name: gcToolbar is stored as secondToolbar and gcToolbar2
        // as toolbar.
        this.secondToolbar = gcToolbar;
        this.sendButton = appCompatButton;
        this.dateText = appCompatTextView2;
        this.micImage = appCompatImageView8;
        this.attachFrame = frameLayout7;
        this.titleText = appCompatTextView3;
        this.subtitleText = appCompatTextView4;
        this.countText = appCompatTextView5;
        this.timeText = appCompatTextView6;
        this.toolbar = gcToolbar2;
        this.emptyText = appCompatTextView7;
        this.closeImage = appCompatImageView9;
        // scrollView and coordinatorLayout share their names with their fields, so the this.
        // prefix is what assigns the field. Without it the parameter would be assigned to itself,
        // and the compiler would reject the unassigned final field.
        this.scrollView = scrollView;
    }
}
