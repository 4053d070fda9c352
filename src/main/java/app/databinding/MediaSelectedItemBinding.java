package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.snocko.goochat.R;

/**
 * Binding for a selected media item: three id'd views plus the root fill 4 slots.
 */
public final class MediaSelectedItemBinding extends CoordinatorImageBinding {
  public static final SparseIntArray viewsWithIds;

  public long dirtyFlags = -1L;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.iv_image, 1);
    viewsWithIds.put(R.id.iv_play, 2);
    viewsWithIds.put(R.id.frm_media_selected, 3);
  }

  public MediaSelectedItemBinding(View root, DataBindingComponent bindingComponent) {
    // Built before the private constructor so the super call can take views from it.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewsWithIds));
  }

  private MediaSelectedItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slot 0, the root, is passed up as coordinator, which is why the next line clears
    // coordinator's tag.
    super(bindingComponent, root, (CoordinatorLayout) bindings[0], (FrameLayout) bindings[3],
        (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2]);
    this.coordinator.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return this.dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 1;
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
