/*
 * Casts 21 views of a layout whose slot 0 is a MaterialToolbar into the MainToolbarBinding base.
 * mapBindings fills 29 slots from viewIds. The private constructor casts them into the public
 * constructor, then sets dirtyFlags, clears the tag on slot 0, records itself on the root and
 * requests a pass. Nothing is bound to the views: dirtyFlags, guarded by the instance lock, only
 * tracks whether that pass is still pending.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.snocko.goochat.R;

public final class ToolbarChatBinding extends MainToolbarBinding {

    /**
     * Holds 28 entries mapping ids to slots 1 to 28. No entry uses slot 0, which goes to the
     * parameter named toolbar.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewIds.put(R.id.toolbar_chat, 1);
        viewIds.put(R.id.btn_navigation, 2);
        viewIds.put(R.id.iv_navigation, 3);
        viewIds.put(R.id.rl_content, 4);
        viewIds.put(R.id.frm_avatar, 5);
        viewIds.put(R.id.iv_avatar, 6);
        viewIds.put(R.id.iv_avatar_group, 7);
        viewIds.put(R.id.iv_not_friend_badge, 8);
        viewIds.put(R.id.iv_delete_group_badge, 9);
        viewIds.put(R.id.iv_official_icon, 10);
        viewIds.put(R.id.tv_name, 11);
        viewIds.put(R.id.ln_name_status, 12);
        viewIds.put(R.id.card_member_count, 13);
        viewIds.put(R.id.tv_member_count, 14);
        viewIds.put(R.id.ln_status, 15);
        viewIds.put(R.id.iv_status_online, 16);
        viewIds.put(R.id.tv_status, 17);
        viewIds.put(R.id.ln_syncing_message, 18);
        viewIds.put(R.id.tv_syncing_message, 19);
        viewIds.put(R.id.frm_end_menu, 20);
        viewIds.put(R.id.btn_search, 21);
        viewIds.put(R.id.iv_search, 22);
        viewIds.put(R.id.btn_phone_call, 23);
        viewIds.put(R.id.iv_phone_call, 24);
        viewIds.put(R.id.btn_video_call, 25);
        viewIds.put(R.id.iv_video_call, 26);
        viewIds.put(R.id.toolbar_mode, 27);
        viewIds.put(R.id.tv_mode, 28);
    }


    /**
     * Forwards all 21 views to the base unchanged. It sets no flags, tags nothing and schedules no
     * pass.
     */
    public ToolbarChatBinding(Object bindingComponent, View root, FrameLayout btn_navigation, FrameLayout search_categoory_view, FrameLayout btn_secondry_menu, FrameLayout frm_message_count, MaterialCardView card_view_top_bar, AppCompatImageView iv_navigation, AppCompatImageView iv_action_menu_category, AppCompatImageView iv_action_menu_secondry, AppCompatImageView iv_action_option, AppCompatImageView iv_action_delete, AppCompatImageView iv_action_move_category, LinearLayout action_menu_category, MaterialToolbar toolbar, RelativeLayout rl_toolbar_message_bar, RelativeLayout rl_action_view_menu, LinearLayout action_menu_secondry, TextView tv_unread_noti, AppCompatTextView tv_post_hint, AppCompatTextView tv_category_name, AppCompatTextView tv_category_count, AppCompatTextView tv_secondry_name) {
        super(bindingComponent, root, btn_navigation, search_categoory_view, btn_secondry_menu, frm_message_count, card_view_top_bar, iv_navigation, iv_action_menu_category, iv_action_menu_secondry, iv_action_option, iv_action_delete, iv_action_move_category, action_menu_category, toolbar, rl_toolbar_message_bar, rl_action_view_menu, action_menu_secondry, tv_unread_noti, tv_post_hint, tv_category_name, tv_category_count, tv_secondry_name);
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

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();

    }

    public ToolbarChatBinding(DataBindingComponent bindingComponent, View root) {
        // 29 is the largest viewIds value (28) plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, viewIds));
    }

    private ToolbarChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 must be a MaterialToolbar and goes to the toolbar parameter. Other slots land by
        // index, not by parameter name: slot 23 (R.id.btn_phone_call) fills search_categoory_view,
        // slot 14 (R.id.tv_member_count) must be a TextView, and slot 27 (R.id.toolbar_mode) must
        // be a LinearLayout. A view absent from the tree reaches the base as null.
        this(bindingComponent, root, (FrameLayout) bindings[2], (FrameLayout) bindings[23], (FrameLayout) bindings[21], (FrameLayout) bindings[25], (MaterialCardView) bindings[13], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[16], (LinearLayout) bindings[18], (MaterialToolbar) bindings[0], (RelativeLayout) bindings[4], (RelativeLayout) bindings[1], (LinearLayout) bindings[27], (TextView) bindings[14], (AppCompatTextView) bindings[28], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[19]);
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        // Lets code holding only the root view retrieve this binding under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts every variable id and stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no field change ever triggers a rebind.
    return false;
  }
}
