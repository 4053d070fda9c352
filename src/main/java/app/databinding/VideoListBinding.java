/*
 * Binds a video list for AndroidX data binding, with no variables or expressions: a swipe-refresh
 * layout around a recycler view, plus an empty-state layout with title and detail texts under a
 * FrameLayout root. mapBindings gathers the views, and the private constructor passes five of them
 * to the superclass. It then clears the root tag, registers the binding and marks it dirty.
 * dirtyFlags tracks the pending rebind between invalidateAll and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.snocko.goochat.R;

public final class VideoListBinding extends SwipeListBinding2 {
   public static final SparseIntArray viewIndexes = new SparseIntArray();
   /**
    * -1 until the constructor's invalidateAll sets 1; executeBindings sets 0.
    */
   public long dirtyFlags = -1L;

   static {
      viewIndexes.put(R.id.swipe_refresh, 1);
      viewIndexes.put(R.id.rv_videos, 2);
      viewIndexes.put(R.id.ln_empty, 3);
      viewIndexes.put(R.id.tv_empty_title, 4);
      viewIndexes.put(R.id.tv_empty_detail, 5);
   }

   public VideoListBinding(View root, DataBindingComponent bindingComponent) {
      // Six slots: the root plus ids 1 to 5.
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, (ViewDataBinding.IncludedLayouts)null, viewIndexes));
   }

   private VideoListBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
      // Empty layout is slot 3, recycler 2, swipe layout 1, then detail text 5 before title text
      // 4, in the superclass's order.
      super(bindingComponent, root, (LinearLayout)bindings[3], (RecyclerView)bindings[2], (SwipeRefreshLayout)bindings[1], (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[4]);
      ((FrameLayout)bindings[0]).setTag((Object)null);
      // Lets DataBindingUtil.getBinding(root) return this binding.
      root.setTag(R.id.dataBinding, this);
      // Leaves a rebind pending right after construction.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Zero means executeBindings has run since the last invalidateAll.
         if (dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         dirtyFlags = 1L;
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
