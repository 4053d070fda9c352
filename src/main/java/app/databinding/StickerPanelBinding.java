/*
 * Binds a sticker panel, a header list and a pager inside a LinearLayout, to ListPagerBinding. One
 * constructor takes the views directly. The DataBindingComponent constructor maps three slots,
 * forwards them, then tags the root and requests a rebind. dirtyFlags is guarded by the instance
 * lock: invalidateAll sets 1, executeBindings resets it to 0, and hasPendingBindings reports
 * whether it is nonzero.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.snocko.goochat.R;

public final class StickerPanelBinding extends ListPagerBinding {
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  /**
   * Defaults to 0, and the constructor never calls invalidateAll(), so hasPendingBindings() stays false until invalidateAll() runs.
   */
  public long dirtyFlags;

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public StickerPanelBinding(Object bindingComponent, View root, LinearLayout layout,
      RecyclerView recyclerView, ViewPager2 pager) {
    super(bindingComponent, root, layout, recyclerView, pager);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
static {VIEW_ID_MAP.put(R.id.rv_items_sticker_header, 1);
VIEW_ID_MAP.put(R.id.view_pager, 2);
}

  public StickerPanelBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: 0 is the root LinearLayout, 1 is rv_items_sticker_header and 2 is view_pager,
    // per VIEW_ID_MAP.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_ID_MAP));
  }

  private StickerPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go in by position: the root layout, then the header list, then the pager.
    this(bindingComponent, root, (LinearLayout) bindings[0], (RecyclerView) bindings[1], (ViewPager2) bindings[2]);
    // Assigned after this(...) returns. The invalidateAll below replaces -1 with 1, so a mapped
    // binding reports pending work until executeBindings runs.
    this.dirtyFlags = -1L;
    ((View) bindings[0]).setTag(null);
    // Tags the root under R.id.dataBinding so the library can find this binding from the view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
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
