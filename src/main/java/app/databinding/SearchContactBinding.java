package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import gochat.thai.app.presentation.customview.GcEdittext;
import gochat.thai.app.presentation.customview.GcToolbar;

/**
 * Search contact screen binding: root, search field, toolbar, result list and empty-state text.
 * All views are passed in by a subclass.
 */
public abstract class SearchContactBinding extends ViewDataBinding
{
    public final CoordinatorLayout coordinatorLayoutRoot;
    public final GcEdittext edtDisplayName;
    public final FrameLayout frmAvatar;
    public final FrameLayout frmPicker;
    public final AppCompatImageView ivAvatar;
    public final AppCompatImageView ivCameraCenter;
    public final LinearLayout lnMain;
    public final RecyclerView rvItems;
    public final GcToolbar toolbar;
    public final AppCompatTextView tvMemberCount;

    /**
     * The frame layouts and the image views come in same-typed pairs matched by position. Swapping
     * either pair compiles but binds the wrong view.
     */
    public SearchContactBinding(Object obj, View view,
            CoordinatorLayout coordinatorLayoutRoot,
            GcEdittext editTextSearch,
            FrameLayout frameLayoutFirst,
            FrameLayout frameLayoutSecond,
            AppCompatImageView imageViewFirst,
            AppCompatImageView imageViewSecond,
            LinearLayout linearLayoutContent,
            RecyclerView recyclerViewContacts,
            GcToolbar toolbarMain,
            AppCompatTextView textViewEmpty)
    {
        // A count of 0 means no observable fields are tracked. Every reference is final and set
        // once.
        super(obj, view, 0);
        this.coordinatorLayoutRoot = coordinatorLayoutRoot;
        this.edtDisplayName = editTextSearch;
        this.frmAvatar = frameLayoutFirst;
        this.frmPicker = frameLayoutSecond;
        this.ivAvatar = imageViewFirst;
        this.ivCameraCenter = imageViewSecond;
        this.lnMain = linearLayoutContent;
        this.rvItems = recyclerViewContacts;
        this.toolbar = toolbarMain;
        this.tvMemberCount = textViewEmpty;
    }
}
