/*
 * Binds a layout of forty views. mapBindings fills slots 0 to 39 from the root, and the private
 * constructor casts every slot, passing 29 of them to MainScreenBinding2 and casting the other 11
 * into locals that are then dropped. After that, dirtyFlags, read and written under this object's
 * lock, records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.GcToolbar;

public final class PostBinding extends MainScreenBinding2 {

    /**
     * Slots 1 to 39 are each used once and slot 0 is the root, so the array size of 40 is one more
     * than the highest slot. Adding a view means a new slot number and a larger size.
     */
    public static final  SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.scroll_view, 2);
        viewsWithIds.put(R.id.ln_main, 3);
        viewsWithIds.put(R.id.rl_profile, 4);
        viewsWithIds.put(R.id.frm_avatar, 5);
        viewsWithIds.put(R.id.iv_avatar, 6);
        viewsWithIds.put(R.id.tv_display_name, 7);
        viewsWithIds.put(R.id.tv_date, 8);
        viewsWithIds.put(R.id.frm_menu, 9);
        viewsWithIds.put(R.id.iv_menu, 10);
        viewsWithIds.put(R.id.tv_content, 11);
        viewsWithIds.put(R.id.ln_link, 12);
        viewsWithIds.put(R.id.constraint, 13);
        viewsWithIds.put(R.id.iv_preview_link, 14);
        viewsWithIds.put(R.id.tv_title, 15);
        viewsWithIds.put(R.id.tv_description, 16);
        viewsWithIds.put(R.id.tv_url, 17);
        viewsWithIds.put(R.id.ln_image, 18);
        viewsWithIds.put(R.id.card_view_single, 19);
        viewsWithIds.put(R.id.iv_preview_single, 20);
        viewsWithIds.put(R.id.frm_video_gradient, 21);
        viewsWithIds.put(R.id.btn_play, 22);
        viewsWithIds.put(R.id.tv_video, 23);
        viewsWithIds.put(R.id.card_view_multi, 24);
        viewsWithIds.put(R.id.iv_preview_multi, 25);
        viewsWithIds.put(R.id.frm_video_gradient_preview, 26);
        viewsWithIds.put(R.id.btn_play_preview, 27);
        viewsWithIds.put(R.id.tv_video_preview, 28);
        viewsWithIds.put(R.id.rv_items, 29);
        viewsWithIds.put(R.id.ln_file, 30);
        viewsWithIds.put(R.id.rv_items_file, 31);
        viewsWithIds.put(R.id.ln_action, 32);
        viewsWithIds.put(R.id.frm_like, 33);
        viewsWithIds.put(R.id.iv_like, 34);
        viewsWithIds.put(R.id.tv_like_count, 35);
        viewsWithIds.put(R.id.frm_comment, 36);
        viewsWithIds.put(R.id.iv_comment, 37);
        viewsWithIds.put(R.id.tv_comment_count, 38);
        viewsWithIds.put(R.id.ln_file_not_found, 39);
    }
    
    /**
     * Starts at -1, ends construction at 1 through invalidateAll, and only executeBindings sets it
     * back to 0.
     */
    public long dirtyFlags = -1L;
    
    public PostBinding(View _root, DataBindingComponent bindingComponent) {
        // The root comes first in this constructor, but it is passed to the superclass after the
        // binding component.
        this(_root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, _root, 40, null, viewsWithIds));
    }
    private PostBinding(View _root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // bindings[22] (btn_play) comes first and bindings[0], the root coordinator layout, comes
        // fifth.
        super(bindingComponent, _root, (androidx.appcompat.widget.AppCompatImageView) bindings[22], (androidx.appcompat.widget.AppCompatImageView) bindings[27], (MaterialCardView) bindings[24], (MaterialCardView) bindings[19], (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0], (android.widget.FrameLayout) bindings[9], (androidx.appcompat.widget.AppCompatImageView) bindings[6], (androidx.appcompat.widget.AppCompatImageView) bindings[14], (androidx.appcompat.widget.AppCompatImageView) bindings[25], (androidx.appcompat.widget.AppCompatImageView) bindings[20], (android.widget.LinearLayout) bindings[30], (android.widget.LinearLayout) bindings[39], (android.widget.LinearLayout) bindings[18], (android.widget.LinearLayout) bindings[12], (android.widget.LinearLayout) bindings[3], (android.widget.RelativeLayout) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[29], (androidx.recyclerview.widget.RecyclerView) bindings[31], (GcToolbar) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[38], (androidx.appcompat.widget.AppCompatTextView) bindings[11], (androidx.appcompat.widget.AppCompatTextView) bindings[8], (androidx.appcompat.widget.AppCompatTextView) bindings[16], (androidx.appcompat.widget.AppCompatTextView) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[35], (androidx.appcompat.widget.AppCompatTextView) bindings[15], (androidx.appcompat.widget.AppCompatTextView) bindings[17], (androidx.appcompat.widget.AppCompatTextView) bindings[23], (androidx.appcompat.widget.AppCompatTextView) bindings[28]);
        // checked casts only; these views have no field
        LinearLayout constraint = (LinearLayout) bindings[13];
        // If a layout change gives any of these IDs a different view type, construction throws
        // ClassCastException even though the views are never stored.
        FrameLayout frmAvatar = (FrameLayout) bindings[5];
        FrameLayout frmComment = (FrameLayout) bindings[36];
        FrameLayout frmLike = (FrameLayout) bindings[33];
        FrameLayout frmVideoGradient = (FrameLayout) bindings[21];
        FrameLayout frmVideoGradientPreview = (FrameLayout) bindings[26];
        AppCompatImageView ivComment = (AppCompatImageView) bindings[37];
        AppCompatImageView ivLike = (AppCompatImageView) bindings[34];
        AppCompatImageView ivMenu = (AppCompatImageView) bindings[10];
        LinearLayout lnAction = (LinearLayout) bindings[32];
        NestedScrollView scrollView = (NestedScrollView) bindings[2];
        // coordinatorLayout is the superclass field filled from slot 0; its tag is cleared once
        // mapping has placed it.
        this.coordinatorLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so the library can return it for
        // that view.
        _root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The lock matters because a long write is not guaranteed atomic without it.
            this.dirtyFlags = 0;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Asks the library to run executeBindings later, which resets the flag to 0.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts every variableId without storing it.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for all field changes, so none of them causes a rebind.
    return false;
  }
}
