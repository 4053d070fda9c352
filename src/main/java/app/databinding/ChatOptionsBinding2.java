/*
 * Binds the views of a layout that has no data variables. The public constructor asks
 * ViewDataBinding.mapBindings to gather the layout's views into a 59-slot array, with
 * sViewsWithIds deciding which resource id lands in which slot, and the private constructor casts
 * those slots into the base constructor. It then tags the root with this binding and calls
 * invalidateAll, which marks the binding dirty and schedules a rebind; executeBindings only clears
 * that mark, so the dirty flag is the only state the methods share.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

public final class ChatOptionsBinding2 extends ChatOptionsBindingBase2 {

    /**
     * Slots 1 to 58 are each used once; slot 0 has no entry because mapBindings fills it from a
     * binding tag instead. A new slot also needs the 59 given to mapBindings raised, since that
     * number sizes the array: adding slot 59 needs 60.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_background, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ln_dialog, 3);
        sViewsWithIds.put(R.id.ln_chat, 4);
        sViewsWithIds.put(R.id.iv_chat_icon, 5);
        sViewsWithIds.put(R.id.tv_chat, 6);
        sViewsWithIds.put(R.id.ln_add, 7);
        sViewsWithIds.put(R.id.iv_add_icon, 8);
        sViewsWithIds.put(R.id.tv_add, 9);
        sViewsWithIds.put(R.id.ln_group_chat, 10);
        sViewsWithIds.put(R.id.iv_group_chat_icon, 11);
        sViewsWithIds.put(R.id.tv_group_chat, 12);
        sViewsWithIds.put(R.id.ln_view_profile, 13);
        sViewsWithIds.put(R.id.iv_view_profile_icon, 14);
        sViewsWithIds.put(R.id.tv_view_profile, 15);
        sViewsWithIds.put(R.id.ln_official_detail, 16);
        sViewsWithIds.put(R.id.iv_official_detail_icon, 17);
        sViewsWithIds.put(R.id.tv_official_detail, 18);
        sViewsWithIds.put(R.id.ln_view_member, 19);
        sViewsWithIds.put(R.id.iv_view_member_icon, 20);
        sViewsWithIds.put(R.id.tv_view_member, 21);
        sViewsWithIds.put(R.id.ln_voice_call, 22);
        sViewsWithIds.put(R.id.iv_voice_call_icon, 23);
        sViewsWithIds.put(R.id.ln_info, 24);
        sViewsWithIds.put(R.id.tv_voice_call, 25);
        sViewsWithIds.put(R.id.ln_favorite, 26);
        sViewsWithIds.put(R.id.iv_favorite_icon, 27);
        sViewsWithIds.put(R.id.tv_favorite, 28);
        sViewsWithIds.put(R.id.ln_unfavorite, 29);
        sViewsWithIds.put(R.id.tv_unfavorite, 30);
        sViewsWithIds.put(R.id.ln_hide, 31);
        sViewsWithIds.put(R.id.iv_hide_icon, 32);
        sViewsWithIds.put(R.id.tv_hide, 33);
        sViewsWithIds.put(R.id.ln_unhide, 34);
        sViewsWithIds.put(R.id.iv_unhide_icon, 35);
        sViewsWithIds.put(R.id.tv_unhide, 36);
        sViewsWithIds.put(R.id.ln_block, 37);
        sViewsWithIds.put(R.id.iv_block_icon, 38);
        sViewsWithIds.put(R.id.tv_block, 39);
        sViewsWithIds.put(R.id.ln_unblock, 40);
        sViewsWithIds.put(R.id.iv_unblock_icon, 41);
        sViewsWithIds.put(R.id.tv_unblock, 42);
        sViewsWithIds.put(R.id.ln_delete, 43);
        sViewsWithIds.put(R.id.iv_delete_icon, 44);
        sViewsWithIds.put(R.id.tv_delete, 45);
        sViewsWithIds.put(R.id.ln_leave, 46);
        sViewsWithIds.put(R.id.iv_leave_icon, 47);
        sViewsWithIds.put(R.id.tv_group_leave, 48);
        sViewsWithIds.put(R.id.ln_join_group, 49);
        sViewsWithIds.put(R.id.iv_join_group_icon, 50);
        sViewsWithIds.put(R.id.tv_join_group, 51);
        sViewsWithIds.put(R.id.ln_group_detail, 52);
        sViewsWithIds.put(R.id.iv_group_detail_icon, 53);
        sViewsWithIds.put(R.id.tv_group_detail, 54);
        sViewsWithIds.put(R.id.ln_group_decline, 55);
        sViewsWithIds.put(R.id.iv_group_decline_icon, 56);
        sViewsWithIds.put(R.id.tv_group_decline, 57);
        sViewsWithIds.put(R.id.guideline, 58);
    }

    /**
     * Nonzero means a rebind is pending; invalidateAll in the constructor replaces the -1 with 1,
     * and executeBindings sets 0.
     */
    public long mDirtyFlags = -1L;

    public ChatOptionsBinding2(View root, DataBindingComponent bindingComponent) {
        // Passing null for the included layouts means no included bindings are created.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 59, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout and hands them to the base binding.
    private ChatOptionsBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments reach the base constructor by position only: the first is slot 7, which
        // sViewsWithIds gives to R.id.ln_add. Swapping two arguments of the same type still
        // compiles and wires the wrong view, while a slot holding another view type throws
        // ClassCastException here.
        super(bindingComponent, root,
                (LinearLayout) bindings[7], (LinearLayout) bindings[37], (LinearLayout) bindings[4],
                (LinearLayout) bindings[43], (LinearLayout) bindings[3], (LinearLayout) bindings[26],
                (LinearLayout) bindings[10], (LinearLayout) bindings[55], (LinearLayout) bindings[52],
                (LinearLayout) bindings[31], (LinearLayout) bindings[49], (LinearLayout) bindings[46],
                (LinearLayout) bindings[16], (LinearLayout) bindings[40], (LinearLayout) bindings[29],
                (LinearLayout) bindings[34], (LinearLayout) bindings[19], (LinearLayout) bindings[13],
                (LinearLayout) bindings[22],
                (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[39], (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[45], (AppCompatTextView) bindings[28], (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[57], (AppCompatTextView) bindings[54], (AppCompatTextView) bindings[48],
                (AppCompatTextView) bindings[33], (AppCompatTextView) bindings[51], (AppCompatTextView) bindings[18],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[42], (AppCompatTextView) bindings[30],
                (AppCompatTextView) bindings[36], (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[25], (View) bindings[1]);
        // Slot 0 was found by its binding tag, and setTag(null) removes that tag once mapping is
        // done.
        ConstraintLayout overLayout = (ConstraintLayout) bindings[0];
        overLayout.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * There are no variables to apply, so only the flag is cleared, under the same lock
     * invalidateAll uses to set it.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * The flag is set under the lock and requestRebind is called outside it; requestRebind
     * schedules executeBindings rather than running it at once.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

  /**
   * Accepts any id and keeps nothing, so setting a variable never marks the binding dirty.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  /**
   * No observable fields are registered; returning false means a field change never requests a
   * rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
