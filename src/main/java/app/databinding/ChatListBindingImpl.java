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
import com.snocko.goochat.R.ViewIds;

import gochat.thai.app.presentation.customview.GcSearchView;

public final class ChatListBindingImpl extends TabbedSearchBinding {

  /**
   * Maps view ids to slots in the bindings array. Slot 0 is the root, so ids take slots 1 to 11
   * and the array holds 12.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts with every bit set. The constructor's call to h() then overwrites this with 1.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(ViewIds.app_bar, 1);
    sViewsWithIds.put(ViewIds.tv_syncing_message, 2);
    sViewsWithIds.put(ViewIds.tabs, 3);
    sViewsWithIds.put(ViewIds.tab_all, 4);
    sViewsWithIds.put(ViewIds.tab_friend, 5);
    sViewsWithIds.put(ViewIds.tab_group, 6);
    sViewsWithIds.put(ViewIds.tab_official, 7);
    sViewsWithIds.put(ViewIds.iv_add_chat, 8);
    sViewsWithIds.put(ViewIds.iv_menu_chat, 9);
    sViewsWithIds.put(ViewIds.search_view, 10);
    sViewsWithIds.put(ViewIds.view_pager, 11);
  }

  public ChatListBindingImpl(View view, androidx.databinding.c_2 bindingComponent) {
    this(view, bindingComponent, ViewDataBinding.j(bindingComponent, view, 12, null, sViewsWithIds));
  }

  private ChatListBindingImpl(View view, androidx.databinding.c_2 bindingComponent, Object[] bindings) {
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
    view.setTag(ViewIds.dataBinding, this);
    // h() sets the flag to 1 and then calls k(), so a new instance starts as pending.
    h();
  }

  @Override
  public final void d() {
    synchronized(this) {
      // d() only clears the flag and has nothing else to apply.
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean g() {
    synchronized(this) {
      // The long is read under the same lock used by d() and h(), so the read sees a whole value.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void h() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    k();
  }
}
