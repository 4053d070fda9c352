/*
 * Binds the album screen layout. The DataBindingComponent constructor has mapBindings collect
 * eight views by index, and the private constructor casts each one to its slot and hands them to
 * SwipeListBinding3. It then tags the root and marks everything dirty. dirtyFlags is the only
 * state: invalidateAll sets it to 1 and requests a rebind, executeBindings clears it to 0 without
 * touching any view, and hasPendingBindings reports whether it is non-zero. No variables or
 * observable fields are bound, since setVariable accepts any id and onFieldChange ignores every
 * change.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.snocko.goochat.R;

public final class AlbumBindingImpl extends SwipeListBinding3{
   // Maps view ids of the layout to their binding indices.
   public static final SparseIntArray viewIds;
   // Non-zero while bindings are pending.
   public long dirtyFlags;

   @Override
   public void executeBindings() {
      synchronized(this) {
         // Clearing the flag is the whole binding pass; no view is written, so a rebind only
         // brings hasPendingBindings() back to false.
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      // requestRebind() is called outside the synchronized block, so dirtyFlags may change again before it
      // runs.
      this.requestRebind();
   }

   static {
      // Index 0 is not listed; the private constructor reads that slot as the root FrameLayout.
      // Ids 1 to 7 must stay below the count 8 passed to mapBindings.
      viewIds = new SparseIntArray();
      viewIds.put(R.id.swipe_refresh, 1);
      viewIds.put(R.id.rv_album, 2);
      viewIds.put(R.id.ln_empty_view, 3);
      viewIds.put(R.id.ln_error_view, 4);
      viewIds.put(R.id.btn_retry, 5);
      viewIds.put(R.id.iv_add, 6);
      viewIds.put(R.id.progress, 7);
   }

   /**
    * This constructor does not call invalidateAll(), so dirtyFlags stays 0 and hasPendingBindings() is false until invalidateAll() runs.
    */
   public AlbumBindingImpl(Object bindingComponent, View root, TextView emptyText, ImageButton addButton, LinearLayout emptyLayout, LinearLayout errorLayout, ProgressBar progress, FrameLayout frame, RecyclerView albumList, SwipeRefreshLayout swipeRefresh) {
      super(bindingComponent, root, emptyText, addButton, emptyLayout, errorLayout, progress, frame, albumList, swipeRefresh);
   }

   public AlbumBindingImpl(DataBindingComponent bindingComponent, View root) {
      // mapBindings returns 8 slots, indices 0 to 7, which covers the root plus each viewIds
      // entry; moving any viewIds index past 7 needs this count raised too.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIds));
   }

   private AlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots are picked by index only: 5 (btn_retry) fills the TextView parameter and 6 (iv_add)
      // the ImageButton, so reordering viewIds changes which view each base field gets.
      this(bindingComponent, root, (TextView) bindings[5], (ImageButton) bindings[6], (LinearLayout) bindings[3], (LinearLayout) bindings[4], (ProgressBar) bindings[7], (FrameLayout) bindings[0], (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1]);
      // The -1 is overwritten with 1 by invalidateAll() below, so a binding built this way always
      // starts with a rebind pending.
      this.dirtyFlags = -1L;
      ((View) bindings[0]).setTag(null);
      // Stores this binding on the root view under R.id.dataBinding, so it can be looked up from
      // that view.
      root.setTag(R.id.dataBinding, this);
      invalidateAll();
   }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for every id and stores nothing, so any variable looks accepted to the caller.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Reports no change for any field, so an observed field never triggers a rebind.
    return false;
  }
}
