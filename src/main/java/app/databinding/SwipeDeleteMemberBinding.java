/*
 * Binds a swipeable member row, which embeds an included item_swipe_delete layout, to
 * SwipeRevealItemBinding. mapBindings fills twelve slots, using INCLUDES for the included binding
 * and VIEW_ID_MAP for the rest. The constructor then links the included binding, clears tags, tags
 * the root and invalidates. invalidateAll, hasPendingBindings and executeBindings each act on this
 * binding's dirtyFlags first and then on the inherited contentView, so the included layout is
 * dirtied, checked and rebound together with the row.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.snocko.goochat.R;

public final class SwipeDeleteMemberBinding extends SwipeRevealItemBinding {
  /**
   * Describes the single include: the view in slot 1 holds the item_swipe_delete layout, and that
   * layout's binding goes to slot 2.
   */
  public static final IncludedLayouts INCLUDES;

  public static final SparseIntArray VIEW_ID_MAP;

  public long dirtyFlags = -1;

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Sets 2 rather than 1; the code here only tests zero against nonzero.
        dirtyFlags = 2;
    }
    // Propagates invalidation so the included layout's bindings also run on the next pass.
    contentView.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts as pending work for the row.
    if (contentView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  public SwipeDeleteMemberBinding(View root, DataBindingComponent bindingComponent) {
    // Twelve slots: 0 is the root, 1 the include's parent view, 2 the included binding, and 3 to
    // 11 the ids in VIEW_ID_MAP.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_ID_MAP));
  }

  private SwipeDeleteMemberBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Positional order: btn_minus (slot 6) first, then the included binding from slot 2, the
    // slot-1 LinearLayout, rl_item (4), swipe_delete_member (3), tv_address_info (10) and tv_name
    // (9).
    super(bindingComponent, root, (FrameLayout) bindings[6]
,(LinearTextBinding) bindings[2]
,(LinearLayout) bindings[1]
,(RelativeLayout) bindings[4]
,(SwipeRevealLayout) bindings[3]
,(AppCompatTextView) bindings[10]
,(AppCompatTextView) bindings[9]
);
    // Link the included layout's binding back to this one
    if (contentView != null)  {
        setContainedBinding(contentView);
    }
   lnActions.setTag(null);
   ((LinearLayout) bindings[0]).setTag(null);


    root.setTag(R.id.dataBinding, this);

    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
    // Clears the included binding after this one. Like invalidateAll() and hasPendingBindings(), this uses contentView without
    // a null check.
    executeBindingsOn(contentView);
  }
static {INCLUDES = new IncludedLayouts(12);
String[] contentArray = {"item_swipe_delete", };
INCLUDES.setIncludes(1, contentArray, new int[] {2}, new int[] {R.layout.item_swipe_delete,})
;VIEW_ID_MAP = new SparseIntArray();
VIEW_ID_MAP.put(R.id.swipe_delete_member, 3);
VIEW_ID_MAP.put(R.id.rl_item, 4);
VIEW_ID_MAP.put(R.id.frm_buttons, 5);
VIEW_ID_MAP.put(R.id.btn_minus, 6);
VIEW_ID_MAP.put(R.id.iv_minus, 7);
VIEW_ID_MAP.put(R.id.ln_name, 8);
VIEW_ID_MAP.put(R.id.tv_name, 9);
VIEW_ID_MAP.put(R.id.tv_address_info, 10);
VIEW_ID_MAP.put(R.id.ln_icon, 11);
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
