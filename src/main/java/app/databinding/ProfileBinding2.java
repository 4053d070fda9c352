/*
 * Binding for a profile screen with no bindable variables. The public constructor maps 22 slots
 * from the root through sViewsWithIds. The private one passes nineteen of those views to
 * AbstractProfileBinding, tags the root with this binding and calls invalidateAll(), which marks
 * the binding dirty and requests a rebind. executeBindings() only clears mDirtyFlags, so a rebind
 * changes no view, and hasPendingBindings() depends on mDirtyFlags alone.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.GcToolbar;

public final class ProfileBinding2 extends AbstractProfileBinding {
  /**
   * Gives each view ID its slot in the array returned by mapBindings. Slots start at 1 because the
   * constructor reads bindings[0] as the root CoordinatorLayout.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * -1 sets every bit. The invalidateAll() call in the constructor then replaces it with 1.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.ln_main, 2);
    sViewsWithIds.put(R.id.frm_avatar, 3);
    sViewsWithIds.put(R.id.iv_avatar, 4);
    sViewsWithIds.put(R.id.frm_picker, 5);
    sViewsWithIds.put(R.id.tv_name, 6);
    sViewsWithIds.put(R.id.iv_edit_name, 7);
    sViewsWithIds.put(R.id.tv_status_message, 8);
    sViewsWithIds.put(R.id.iv_status_message_edit, 9);
    sViewsWithIds.put(R.id.tv_gochat_id, 10);
    sViewsWithIds.put(R.id.iv_go_chat_id_edit, 11);
    sViewsWithIds.put(R.id.ln_change_phone_number, 12);
    sViewsWithIds.put(R.id.tv_phone_number, 13);
    sViewsWithIds.put(R.id.ln_change_email, 14);
    sViewsWithIds.put(R.id.rl_email, 15);
    sViewsWithIds.put(R.id.tv_email, 16);
    sViewsWithIds.put(R.id.ln_change_password, 17);
    sViewsWithIds.put(R.id.ln_qr_code, 18);
    sViewsWithIds.put(R.id.line_general_account, 19);
    sViewsWithIds.put(R.id.ln_general_account, 20);
    sViewsWithIds.put(R.id.ln_delete_account, 21);
  }

  public ProfileBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    // 22 is the array size, slot 0 plus the 21 IDs above, so a new slot index of 22 or more would
    // not fit without raising this count. null means there are no included layouts.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
  }

  // Takes the views already mapped from the layout, so they can be handed to the super constructor.
  private ProfileBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    // Arguments follow AbstractProfileBinding's parameter order, not slot order. Each cast must
    // match the view type at its slot, or construction fails with ClassCastException.
    super(bindingComponent, root, (CoordinatorLayout) bindings[0], (FrameLayout) bindings[3],
        (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[7],
        (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[9],
        (LinearLayout) bindings[14], (LinearLayout) bindings[17], (LinearLayout) bindings[12],
        (LinearLayout) bindings[21], (LinearLayout) bindings[20], (LinearLayout) bindings[2],
        (LinearLayout) bindings[18], (GcToolbar) bindings[1], (AppCompatTextView) bindings[16],
        (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[6],
        (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[8]);
    final FrameLayout frmPicker = (FrameLayout) bindings[5];
    final View lineGeneralAccount = (View) bindings[19];
    final RelativeLayout rlEmail = (RelativeLayout) bindings[15];
    this.rootLayout.setTag(null);
    // Storing this binding under R.id.dataBinding on the root lets the data-binding library return
    // this instance for that view.
    root.setTag(R.id.dataBinding, this);
    // Runs after the tag is set and every view is stored, so the rebind it requests sees a
    // complete binding.
    invalidateAll();
  }

  // Nothing is bound here, so executing only clears the dirty flags.
  @Override
  public final void executeBindings() {
    // Java does not guarantee atomic long writes without volatile or a lock, so all three flag
    // methods use this monitor.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // Bindings are pending while any dirty flag is set.
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // Marks everything dirty before calling requestRebind().
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    // Called after the synchronized block, so the lock is not held while ViewDataBinding schedules
    // the rebind.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any id and value and stores nothing, so executeBindings() has no value to apply.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means a field change never triggers a rebind from this binding.
    return false;
  }
}
