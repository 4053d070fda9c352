package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.GcSearchView;

public final class ChatListBindingImpl extends TabbedSearchBinding {

  /**
   * Maps view ids to slots in the bindings array. Slot 0 is the root, so ids take slots 1 to 11
   * and the array holds 12.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts with every bit set. The constructor's call to invalidateAll() then overwrites this with 1.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.app_bar, 1);
    sViewsWithIds.put(R.id.tv_syncing_message, 2);
    sViewsWithIds.put(R.id.tabs, 3);
    sViewsWithIds.put(R.id.tab_all, 4);
    sViewsWithIds.put(R.id.tab_friend, 5);
    sViewsWithIds.put(R.id.tab_group, 6);
    sViewsWithIds.put(R.id.tab_official, 7);
    sViewsWithIds.put(R.id.iv_add_chat, 8);
    sViewsWithIds.put(R.id.iv_menu_chat, 9);
    sViewsWithIds.put(R.id.search_view, 10);
    sViewsWithIds.put(R.id.view_pager, 11);
  }

  public ChatListBindingImpl(View view, androidx.databinding.DataBindingComponent bindingComponent) {
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, sViewsWithIds));
  }

  private ChatListBindingImpl(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    // Each cast must match the view type in the layout, or inflation fails with a
    // ClassCastException. The arguments follow the superclass order, not slot order.
    super(bindingComponent, view, ((AppCompatImageView) bindings[8]), ((AppCompatImageView) bindings[9]), ((GcSearchView) bindings[10]), ((TabLayout) bindings[3]), ((AppCompatTextView) bindings[2]), ((ViewPager2) bindings[11])
    );
    LinearLayout appBar = (LinearLayout) bindings[1];
    TabItem tabAll = (TabItem) bindings[4];
    TabItem tabFriend = (TabItem) bindings[5];
    TabItem tabGroup = (TabItem) bindings[6];
    TabItem tabOfficial = (TabItem) bindings[7];
    ((CoordinatorLayout) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    // invalidateAll() sets the flag to 1 and then calls requestRebind(), so a new instance starts as pending.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // executeBindings() only clears the flag and has nothing else to apply.
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // The long is read under the same lock used by executeBindings() and invalidateAll(), so the read sees a whole value.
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
