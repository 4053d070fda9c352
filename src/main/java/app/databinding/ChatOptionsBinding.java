/*
 * Binds a layout made of a CardView, a title row, and a LinearLayout, icon and text view for each
 * of many options. The constructor maps the view tree into 44 slots using the ids in VIEW_IDS and
 * type-checks each slot with a cast. It then tags the root and marks the binding pending. The
 * overridden methods share one dirtyFlags value under this object's lock: invalidateAll() stores 1
 * and requests a rebind, hasPendingBindings() reports any non-zero value, and executeBindings()
 * stores 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

public final class ChatOptionsBinding extends PlaceholderBinding {
    public ChatOptionsBinding(@NonNull View root, DataBindingComponent component) {
        // Calls the parent before mapping and passes it no views. The views are mapped afterwards,
        // in the constructor body.
        super(component, root, 0);
        // 44 slots: slot 0 is the CardView whose tag is cleared below, and slots 1 to 43 come from
        // VIEW_IDS. There are no includes, so null is passed.
        Object[] bindings = ViewDataBinding.mapBindings(component, root, 44, null,
                VIEW_IDS);
        // Each cast checks that the view in that slot has the expected type. A layout whose view
        // type differs throws ClassCastException here, during construction.
        AppCompatImageView ivAddIcon = (AppCompatImageView) bindings[8];
        AppCompatImageView ivBlockIcon = (AppCompatImageView) bindings[33];
        AppCompatImageView ivChatIcon = (AppCompatImageView) bindings[5];
        AppCompatImageView ivDeleteIcon = (AppCompatImageView) bindings[39];
        AppCompatImageView ivFavoriteIcon = (AppCompatImageView) bindings[24];
        AppCompatImageView ivGroupChatIcon = (AppCompatImageView) bindings[11];
        AppCompatImageView ivHideIcon = (AppCompatImageView) bindings[27];
        AppCompatImageView ivLeaveIcon = (AppCompatImageView) bindings[42];
        AppCompatImageView ivOfficialIcon = (AppCompatImageView) bindings[2];
        AppCompatImageView ivUnblockIcon = (AppCompatImageView) bindings[36];
        AppCompatImageView ivUnhideIcon = (AppCompatImageView) bindings[30];
        AppCompatImageView ivViewMemberIcon = (AppCompatImageView) bindings[17];
        AppCompatImageView ivViewProfileIcon = (AppCompatImageView) bindings[14];
        AppCompatImageView ivVoiceCallIcon = (AppCompatImageView) bindings[20];
        LinearLayout lnAdd = (LinearLayout) bindings[7];
        LinearLayout lnBlock = (LinearLayout) bindings[32];
        LinearLayout lnChat = (LinearLayout) bindings[4];
        LinearLayout lnDelete = (LinearLayout) bindings[38];
        LinearLayout lnDialog = (LinearLayout) bindings[1];
        LinearLayout lnFavorite = (LinearLayout) bindings[23];
        LinearLayout lnGroupChat = (LinearLayout) bindings[10];
        LinearLayout lnHide = (LinearLayout) bindings[26];
        LinearLayout lnInfo = (LinearLayout) bindings[21];
        LinearLayout lnLeave = (LinearLayout) bindings[41];
        LinearLayout lnUnblock = (LinearLayout) bindings[35];
        LinearLayout lnUnhide = (LinearLayout) bindings[29];
        LinearLayout lnViewMember = (LinearLayout) bindings[16];
        LinearLayout lnViewProfile = (LinearLayout) bindings[13];
        LinearLayout lnVoiceCall = (LinearLayout) bindings[19];
        AppCompatTextView tvAdd = (AppCompatTextView) bindings[9];
        AppCompatTextView tvBlock = (AppCompatTextView) bindings[34];
        AppCompatTextView tvChat = (AppCompatTextView) bindings[6];
        AppCompatTextView tvDelete = (AppCompatTextView) bindings[40];
        AppCompatTextView tvFavorite = (AppCompatTextView) bindings[25];
        AppCompatTextView tvGroupChat = (AppCompatTextView) bindings[12];
        AppCompatTextView tvGroupLeave = (AppCompatTextView) bindings[43];
        AppCompatTextView tvHide = (AppCompatTextView) bindings[28];
        AppCompatTextView tvTitle = (AppCompatTextView) bindings[3];
        AppCompatTextView tvUnblock = (AppCompatTextView) bindings[37];
        AppCompatTextView tvUnhide = (AppCompatTextView) bindings[31];
        AppCompatTextView tvViewMember = (AppCompatTextView) bindings[18];
        AppCompatTextView tvViewProfile = (AppCompatTextView) bindings[15];
        AppCompatTextView tvVoiceCall = (AppCompatTextView) bindings[22];
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        // Tagging the root with R.id.dataBinding lets this binding be looked up from the view
        // later.
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with 1, so hasPendingBindings() returns true until executeBindings() runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Only the flag is reset. With no variables or includes, there are no view updates to run.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true exactly while the flag is non-zero: from construction until
        // executeBindings() stores 0.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Stores 1 under the lock. requestRebind() then runs outside it and asks the framework to
        // schedule executeBindings() rather than running it at once.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Set by the initializer after the parent constructor returns. The three overridden methods
     * read and write it only under synchronized(this).
     */
    public long dirtyFlags = -1;

    /**
     * Maps each view id to its slot in the array that mapBindings() returns. Slot 0 is not listed
     * here.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.ln_dialog, 1);
        VIEW_IDS.put(R.id.iv_official_icon, 2);
        VIEW_IDS.put(R.id.tv_title, 3);
        // Most options use three consecutive slots in the order container, icon, text; for
        // example, ln_chat is 4, iv_chat_icon is 5 and tv_chat is 6.
        VIEW_IDS.put(R.id.ln_chat, 4);
        VIEW_IDS.put(R.id.iv_chat_icon, 5);
        VIEW_IDS.put(R.id.tv_chat, 6);
        VIEW_IDS.put(R.id.ln_add, 7);
        VIEW_IDS.put(R.id.iv_add_icon, 8);
        VIEW_IDS.put(R.id.tv_add, 9);
        VIEW_IDS.put(R.id.ln_group_chat, 10);
        VIEW_IDS.put(R.id.iv_group_chat_icon, 11);
        VIEW_IDS.put(R.id.tv_group_chat, 12);
        VIEW_IDS.put(R.id.ln_view_profile, 13);
        VIEW_IDS.put(R.id.iv_view_profile_icon, 14);
        VIEW_IDS.put(R.id.tv_view_profile, 15);
        VIEW_IDS.put(R.id.ln_view_member, 16);
        VIEW_IDS.put(R.id.iv_view_member_icon, 17);
        VIEW_IDS.put(R.id.tv_view_member, 18);
        VIEW_IDS.put(R.id.ln_voice_call, 19);
        VIEW_IDS.put(R.id.iv_voice_call_icon, 20);
        // ln_info takes slot 21, between the voice call icon and its text. So tv_voice_call sits
        // at 22, and the constructor reads it from bindings[22].
        VIEW_IDS.put(R.id.ln_info, 21);
        VIEW_IDS.put(R.id.tv_voice_call, 22);
        VIEW_IDS.put(R.id.ln_favorite, 23);
        VIEW_IDS.put(R.id.iv_favorite_icon, 24);
        VIEW_IDS.put(R.id.tv_favorite, 25);
        VIEW_IDS.put(R.id.ln_hide, 26);
        VIEW_IDS.put(R.id.iv_hide_icon, 27);
        VIEW_IDS.put(R.id.tv_hide, 28);
        VIEW_IDS.put(R.id.ln_unhide, 29);
        VIEW_IDS.put(R.id.iv_unhide_icon, 30);
        VIEW_IDS.put(R.id.tv_unhide, 31);
        VIEW_IDS.put(R.id.ln_block, 32);
        VIEW_IDS.put(R.id.iv_block_icon, 33);
        VIEW_IDS.put(R.id.tv_block, 34);
        VIEW_IDS.put(R.id.ln_unblock, 35);
        VIEW_IDS.put(R.id.iv_unblock_icon, 36);
        VIEW_IDS.put(R.id.tv_unblock, 37);
        VIEW_IDS.put(R.id.ln_delete, 38);
        VIEW_IDS.put(R.id.iv_delete_icon, 39);
        VIEW_IDS.put(R.id.tv_delete, 40);
        VIEW_IDS.put(R.id.ln_leave, 41);
        VIEW_IDS.put(R.id.iv_leave_icon, 42);
        // 43 is the highest slot, so mapBindings() is asked for 44 entries. Adding a view here
        // means raising that count and adding the matching cast.
        VIEW_IDS.put(R.id.tv_group_leave, 43);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for every id without storing the value. No variable is used when binding.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no field change ever requests a rebind.
    return false;
  }
}
