/*
 * Binds the chat messages layout, which includes two child layouts: item_message_system and
 * bottom_sheet_delete_message_menu. mapBindings fills a ten-slot array using includes and
 * viewsWithIds. The private constructor casts the slots for ListPageBinding, links the two
 * included bindings as contained bindings, tags the root and calls invalidateAll().
 * executeBindings(), hasPendingBindings() and invalidateAll() each forward to header and
 * emptyState, so the parent and its children are flushed, queried and invalidated together.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.GcToolbar;

public final class ChatMessagesBinding extends ListPageBinding {
  
  /**
   * Ten slots in all: slot 0 is the root, 1 and 2 are the views holding the includes, 3 and 4 are
   * the included bindings, and 5 to 9 are the ids below.
   */
  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(10);
  public static final SparseIntArray viewsWithIds;
  public long dirtyFlags;
  
  static {
    String[] layout2Layouts = new String[]{"item_message_system"};
    // The view at slot 1 includes item_message_system, whose binding goes into slot 3.
    includes.setIncludes(1, layout2Layouts, new int[]{3}, new int[]{R.layout.item_message_system});
    String[] layout3Layouts = new String[]{"bottom_sheet_delete_message_menu"};
    // The view at slot 2 includes bottom_sheet_delete_message_menu, whose binding goes into slot
    // 4.
    includes.setIncludes(2, layout3Layouts, new int[]{4}, new int[]{R.layout.bottom_sheet_delete_message_menu});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.appBarLayout, 5);
    viewsWithIds.put(R.id.toolbar, 6);
    viewsWithIds.put(R.id.relativeLayout, 7);
    viewsWithIds.put(R.id.rv_items, 8);
    viewsWithIds.put(R.id.ln_footer, 9);
  }
  
  public ChatMessagesBinding(Object bindingComponent, View view, LinearLayout linearLayout0,
                              CoordinatorLayout coordinatorLayout0, ItemBaseBinding itemBaseBinding0, View view0,
                              LinearLayout linearLayout1, CoordinatorTextBinding coordinatorTextBinding0,
                              RecyclerView recyclerView0, GcToolbar gcToolbar0) {
    super(bindingComponent, view, linearLayout0, coordinatorLayout0, itemBaseBinding0, view0,
       linearLayout1, coordinatorTextBinding0, recyclerView0, gcToolbar0);
  }
  
  
  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
    // Runs each included binding's pending work after clearing this one's flags, always header
    // first and then emptyState.
    executeBindingsOn(header);
    executeBindingsOn(emptyState);
    
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0L) {
        return true;
      }
    }
    // Pending work in either included binding counts as pending for the parent. This is checked
    // only after the parent's own flags are found clear.
    if(header.hasPendingBindings()) {
      return true;
    }
    if(emptyState.hasPendingBindings()) {
      return true;
    }
    
    return false;
  }
  
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 4L is 1 << 2, a single nonzero bit, so hasPendingBindings() returns true until executeBindings() clears it.
      dirtyFlags = 4L;
    }
    // The included bindings are invalidated before requestRebind(), so the scheduled pass finds
    // them dirty.
    header.invalidateAll();
    emptyState.invalidateAll();
    requestRebind();
    
    
  }

  public ChatMessagesBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
  }

  private ChatMessagesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[3] and bindings[4] are the included bindings created from the includes table, cast
    // to ItemBaseBinding and CoordinatorTextBinding.
    this(bindingComponent, root, (LinearLayout) bindings[2], (CoordinatorLayout) bindings[0], (ItemBaseBinding) bindings[3], (View) bindings[9], (LinearLayout) bindings[1], (CoordinatorTextBinding) bindings[4], (RecyclerView) bindings[8], (GcToolbar) bindings[6]);
    this.dirtyFlags = -1L;
    ((View) bindings[0]).setTag(null);
    ((View) bindings[1]).setTag(null);
    // setContainedBinding records this binding as the included one's container. The null check
    // skips an include that produced no binding.
    ViewDataBinding header = this.header;
    if (header != null) {
      setContainedBinding(header);
    }
    ((View) bindings[2]).setTag(null);
    ViewDataBinding content = this.emptyState;
    if (content != null) {
      setContainedBinding(content);
    }
    // Every inline case stores the binding under R.id.dataBinding before calling invalidateAll() and
    // before returning it. This keyed slot is independent of the plain tags set to null
    // above.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id and stores nothing, because executeBindings() reads no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, so no field change triggers a rebind.
    return false;
  }
}
