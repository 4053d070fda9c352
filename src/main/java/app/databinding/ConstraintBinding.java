package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintBinding extends RootLayoutBinding2 {

  /**
   * Starts at 0. h() sets it to 1 and d() clears it, both under this object's lock.
   */
  public long dirtyFlags;

  public ConstraintBinding(Object bindingComponent,
      View root,
      ConstraintLayout constraintLayout) {
    super(bindingComponent, root, constraintLayout);
  }

  @Override
  public final void h() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    k();
  }

  @Override
  public final void d() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean g() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }
}
