/*
 * Binds a contact row layout in which no view is kept as a field. The constructor maps eight slots
 * by id, casts the child views only as locals and passes just the component and root to
 * PlainBinding. After tagging the root it calls invalidateAll(), so the instance starts pending
 * until executeBindings() clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

public final class ContactItemBindingImpl extends PlainBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Any non-zero value means pending; all bits set here is replaced with 1 by the constructor's
   * invalidateAll() call.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.top_space, 1);
    sViewsWithIds.put(R.id.frm_avatar, 2);
    sViewsWithIds.put(R.id.iv_avatar, 3);
    sViewsWithIds.put(R.id.tv_name, 4);
    sViewsWithIds.put(R.id.tv_count, 5);
    sViewsWithIds.put(R.id.tv_status, 6);
    sViewsWithIds.put(R.id.bottom_space, 7);
  }

  public ContactItemBindingImpl(View view, androidx.databinding.DataBindingComponent bindingComponent) {
    // Eight slots: the root in slot 0 and the seven ids from sViewsWithIds in slots 1 to 7.
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
  }

  private ContactItemBindingImpl(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, view, 0);
    View bottomSpace = (View) bindings[7];
    FrameLayout frmAvatar = (FrameLayout) bindings[2];
    AppCompatImageView ivAvatar = (AppCompatImageView) bindings[3];
    View topSpace = (View) bindings[1];
    AppCompatTextView tvCount = (AppCompatTextView) bindings[5];
    AppCompatTextView tvName = (AppCompatTextView) bindings[4];
    AppCompatTextView tvStatus = (AppCompatTextView) bindings[6];
    ((LinearLayout) bindings[0]).setTag(null);
    // Stores this binding on the root under R.id.dataBinding, where DataBindingUtil.getBinding()
    // looks it up.
    view.setTag(R.id.dataBinding, this);
    // invalidateAll() sets the flag to 1, so the new instance reports pending.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
