package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds a button that can show progress next to its labels. Nothing is observed.
 */
public abstract class ButtonLoadingBinding extends ViewDataBinding {
    public final MaterialButton btnAllow;
    public final AppCompatImageView ivRefreshAutoAddFriend;
    public final LinearLayout lnCreateGroup;
    public final LinearLayout lnOaAccount;
    public final LinearLayout lnSetting;
    public final ProgressBar progress;
    public final AppCompatTextView tvFriendRecommendSize;
    public final AppCompatTextView tvLastRefresh;
    public final AppCompatTextView tvStatusAutoAddFriend;
    public final AppCompatTextView tvSyncing;

    /**
     * Takes ten views in fixed order. Three LinearLayouts and four text views share types, so a
     * reordered call still compiles and could put the sizeText view into titleText.
     */
    public ButtonLoadingBinding(Object obj, View view, MaterialButton materialButton, AppCompatImageView appCompatImageView, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, ProgressBar progressBar2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        super(obj, view, 0);
        this.btnAllow = materialButton;
        this.ivRefreshAutoAddFriend = appCompatImageView;
        this.lnCreateGroup = linearLayout;
        this.lnOaAccount = linearLayout2;
        this.lnSetting = linearLayout3;
        this.progress = progressBar2;
        this.tvFriendRecommendSize = appCompatTextView;
        this.tvLastRefresh = appCompatTextView2;
        this.tvStatusAutoAddFriend = appCompatTextView3;
        this.tvSyncing = appCompatTextView4;
    }
}
