/*
 * Binds a list screen's views into ListScreenBinding, with no variables handled. The
 * DataBindingComponent constructor maps the view tree into fourteen slots. The private constructor
 * casts twelve of them into the public constructor, clears the root's tag, registers the binding
 * on the root and calls invalidateAll. hasPendingBindings then reports true until executeBindings,
 * run after requestRebind, clears the dirty flag under synchronized(this).
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.GcSearchView;
import gochat.thai.app.presentation.customview.GcToolbar;

public final class InviteBinding extends ListScreenBinding {
  /**
   * Thirteen ids fill slots 1 to 13; slot 0 is the root, which is why mapBindings is asked for 14
   * entries.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Zero by default, then -1 right after the delegating constructor returns, then 1 from
   * invalidateAll.
   */
  public long dirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.frm_invite_link, 2);
    sViewsWithIds.put(R.id.btn_qr_code, 3);
    sViewsWithIds.put(R.id.tv_share, 4);
    sViewsWithIds.put(R.id.btn_link, 5);
    sViewsWithIds.put(R.id.tv_link, 6);
    sViewsWithIds.put(R.id.search_view, 7);
    sViewsWithIds.put(R.id.ln_selected_items, 8);
    sViewsWithIds.put(R.id.tv_selected_count, 9);
    sViewsWithIds.put(R.id.rv_selected_items, 10);
    sViewsWithIds.put(R.id.tv_no_result, 11);
    sViewsWithIds.put(R.id.swipe_refresh, 12);
    sViewsWithIds.put(R.id.rv_member_items, 13);
  }

  public InviteBinding(Object bindingComponent, View root, LinearLayout btnLink,
      LinearLayout btnQrCode, CoordinatorLayout coordinatorLayout, FrameLayout frmInviteLink,
      LinearLayout lnSelectedItems, RecyclerView rvMemberItems, RecyclerView rvSelectedItems,
      GcSearchView searchView, SwipeRefreshLayout swipeRefresh, GcToolbar toolbar,
      AppCompatTextView firstTextView, AppCompatTextView secondTextView) {
    super(bindingComponent, root, btnLink, btnQrCode, coordinatorLayout, frmInviteLink,
        lnSelectedItems, rvMemberItems, rvSelectedItems, searchView, swipeRefresh, toolbar,
        firstTextView, secondTextView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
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

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  public InviteBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  private InviteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 4 (R.id.tv_share) and 6 (R.id.tv_link) are mapped but not passed. firstTextView is
    // slot 11, R.id.tv_no_result, and secondTextView is slot 9, R.id.tv_selected_count.
    this(bindingComponent, root, (LinearLayout) bindings[5], (LinearLayout) bindings[3], (CoordinatorLayout) bindings[0], (FrameLayout) bindings[2], (LinearLayout) bindings[8], (RecyclerView) bindings[13], (RecyclerView) bindings[10], (GcSearchView) bindings[7], (SwipeRefreshLayout) bindings[12], (GcToolbar) bindings[1], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[9]);
    this.dirtyFlags = -1L;
    ((View) bindings[0]).setTag(null);
    // Storing this under R.id.dataBinding lets DataBindingUtil.getBinding(root) return this
    // binding.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id without storing it, so nothing is bound from outside.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
