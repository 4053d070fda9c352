/*
 * Maps the 42 id-bearing views of an item layout, plus slot 0, into an array with mapBindings. It
 * then casts thirty of the slots into the ChatMediaMessageBinding base through the public
 * constructor. After that call the private constructor sets dirtyFlags, clears the tag on slot 0,
 * stores itself on the root and requests a pass. No variables or observed fields exist, so a pass
 * only resets dirtyFlags to 0. invalidateAll, hasPendingBindings and executeBindings all take the
 * instance lock to touch it.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.snocko.goochat.R;

public final class ItemChatMessageBinding extends ChatMediaMessageBinding {

    /**
     * Holds 42 entries with values 1 to 42, with no gaps or repeats. A repeated value would make
     * two ids compete for one slot, and every value must stay below the 43 passed to mapBindings.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewIds.put(R.id.rl_profile, 1);
        viewIds.put(R.id.frm_avatar, 2);
        viewIds.put(R.id.iv_avatar, 3);
        viewIds.put(R.id.tv_display_name, 4);
        viewIds.put(R.id.tv_date, 5);
        viewIds.put(R.id.frm_menu, 6);
        viewIds.put(R.id.iv_menu, 7);
        viewIds.put(R.id.ln_content, 8);
        viewIds.put(R.id.tv_content, 9);
        viewIds.put(R.id.tv_see_more, 10);
        viewIds.put(R.id.ln_image, 11);
        viewIds.put(R.id.card_view_single, 12);
        viewIds.put(R.id.iv_preview_single, 13);
        viewIds.put(R.id.frm_video_gradient, 14);
        viewIds.put(R.id.btn_play, 15);
        viewIds.put(R.id.tv_video, 16);
        viewIds.put(R.id.card_view_multi, 17);
        viewIds.put(R.id.iv_preview_multi, 18);
        viewIds.put(R.id.frm_video_gradient_preview, 19);
        viewIds.put(R.id.btn_play_preview, 20);
        viewIds.put(R.id.tv_video_preview, 21);
        viewIds.put(R.id.rv_items, 22);
        viewIds.put(R.id.ln_file, 23);
        viewIds.put(R.id.rv_items_file, 24);
        viewIds.put(R.id.ln_multiple_file, 25);
        viewIds.put(R.id.constraint_multiple_file, 26);
        viewIds.put(R.id.iv_file, 27);
        viewIds.put(R.id.tv_title_file, 28);
        viewIds.put(R.id.tv_description_file, 29);
        viewIds.put(R.id.ln_link, 30);
        viewIds.put(R.id.constraint, 31);
        viewIds.put(R.id.iv_preview_link, 32);
        viewIds.put(R.id.tv_title, 33);
        viewIds.put(R.id.tv_description, 34);
        viewIds.put(R.id.tv_url, 35);
        viewIds.put(R.id.ln_action, 36);
        viewIds.put(R.id.frm_like, 37);
        viewIds.put(R.id.iv_like, 38);
        viewIds.put(R.id.tv_like_count, 39);
        viewIds.put(R.id.frm_comment, 40);
        viewIds.put(R.id.iv_comment, 41);
        viewIds.put(R.id.tv_comment_count, 42);
    }


    /**
     * Forwards all thirty views to the base unchanged and does nothing else. Flags, tags and the
     * first pass come only from the private constructor.
     */
    public ItemChatMessageBinding(Object bindingComponent, View root, AppCompatImageView iv_avatar, AppCompatImageView iv_status, MaterialCardView card_view_single, MaterialCardView cardView_multi, FrameLayout frm_zoom, AppCompatImageView iv_download_zoom, AppCompatImageView iv_delete_zoom, AppCompatImageView iv_reject_zoom, AppCompatImageView iv_receive_zoom, LinearLayout ln_download, LinearLayout ln_delete, LinearLayout ln_reject, LinearLayout ln_receive, LinearLayout ln_button_reject, LinearLayout ln_button_receive, RelativeLayout ln_content, RecyclerView rv_items, RecyclerView rv_items_file, AppCompatTextView tv_display_name, AppCompatTextView tv_date, AppCompatTextView tv_content, AppCompatTextView tv_see_more, AppCompatTextView tv_video, AppCompatTextView tv_video_preview, LinearLayout ln_action, AppCompatTextView tv_like_count, AppCompatTextView tv_comment_count, AppCompatTextView tv_title, AppCompatTextView tv_description, AppCompatTextView tv_url) {
        super(bindingComponent, root, iv_avatar, iv_status, card_view_single, cardView_multi, frm_zoom, iv_download_zoom, iv_delete_zoom, iv_reject_zoom, iv_receive_zoom, ln_download, ln_delete, ln_reject, ln_receive, ln_button_reject, ln_button_receive, ln_content, rv_items, rv_items_file, tv_display_name, tv_date, tv_content, tv_see_more, tv_video, tv_video_preview, ln_action, tv_like_count, tv_comment_count, tv_title, tv_description, tv_url);
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;

    }

    /**
     * Each call sets the same single bit and asks for a pass, so calling it twice before the pass
     * runs leaves the same state.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();

    }

    public ItemChatMessageBinding(DataBindingComponent bindingComponent, View root) {
        // 43 is the largest viewIds value (42) plus slot 0. Adding an id means raising this count
        // to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, null, viewIds));
    }

    private ItemChatMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot index, not the parameter name, picks the view for each base field. For example,
        // the first parameter, iv_avatar, gets slot 15 (R.id.btn_play), and ln_content gets slot 1
        // (R.id.rl_profile) as a RelativeLayout. Slot 0 goes in as a LinearLayout. Slot 10
        // (R.id.tv_see_more) must also be a LinearLayout, or the cast throws.
        this(bindingComponent, root, (AppCompatImageView) bindings[15], (AppCompatImageView) bindings[20], (MaterialCardView) bindings[17], (MaterialCardView) bindings[12], (FrameLayout) bindings[6], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[32], (AppCompatImageView) bindings[18], (AppCompatImageView) bindings[13], (LinearLayout) bindings[8], (LinearLayout) bindings[23], (LinearLayout) bindings[11], (LinearLayout) bindings[30], (LinearLayout) bindings[0], (LinearLayout) bindings[25], (RelativeLayout) bindings[1], (RecyclerView) bindings[22], (RecyclerView) bindings[24], (AppCompatTextView) bindings[42], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[34], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[39], (LinearLayout) bindings[10], (AppCompatTextView) bindings[33], (AppCompatTextView) bindings[28], (AppCompatTextView) bindings[35], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[21]);
        // Replaced with 0x1 by invalidateAll() at the end of this constructor.
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every id is accepted and ignored, so setting any variable returns true without changing what
    // executeBindings() does.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means a field change never triggers a rebind on this binding.
    return false;
  }
}
