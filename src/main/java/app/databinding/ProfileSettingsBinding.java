/*
 * Binds the profile settings screen, whose view at slot 1 holds eight copies of one included menu
 * layout. The constructor maps 22 slots, including those eight include bindings, and registers
 * each include as contained in this binding. Its invalidate, execute and pending-check steps all
 * fan out to the eight includes. The screen's own state is a single lock-guarded dirty flag, and
 * no variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.snocko.goochat.R;

public final class ProfileSettingsBinding extends MessageCardBinding2 {
  /**
   * Describes which layouts are included inside this one and where their bindings land in the slot
   * array.
   */
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  /**
   * Plain view ids start at slot 10, because slots 0 to 9 hold the root, the include host and the
   * includes.
   */
  public static final SparseIntArray viewsWithIds;

  /**
   * Starts with every bit set, so the screen is pending until its first execute.
   */
  public long dirtyFlags = -1L;

  static {
    // Sized for 22 slots, the same count passed to mapBindings.
    includedLayouts = new ViewDataBinding.IncludedLayouts(22);
    // The eight includes sit under the view in slot 1 and fill slots 2 to 9, all inflated from the
    // same menu layout.
    includedLayouts.setIncludes(1, new String[] {"layout_prot_icon_next_menu", "layout_prot_icon_next_menu", "layout_prot_icon_next_menu", "layout_prot_icon_next_menu", "layout_prot_icon_next_menu", "layout_prot_icon_next_menu", "layout_prot_icon_next_menu", "layout_prot_icon_next_menu"}, new int[] {2, 3, 4, 5, 6, 7, 8, 9}, new int[] {R.layout.layout_prot_icon_next_menu, R.layout.layout_prot_icon_next_menu, R.layout.layout_prot_icon_next_menu, R.layout.layout_prot_icon_next_menu, R.layout.layout_prot_icon_next_menu, R.layout.layout_prot_icon_next_menu, R.layout.layout_prot_icon_next_menu, R.layout.layout_prot_icon_next_menu});
    viewsWithIds = new SparseIntArray();
    // Slots 10 to 21 hold the remaining views looked up by id.
    viewsWithIds.put(R.id.app_bar, 10);
    viewsWithIds.put(R.id.tv_title, 11);
    viewsWithIds.put(R.id.frm_avatar, 12);
    viewsWithIds.put(R.id.iv_avatar, 13);
    viewsWithIds.put(R.id.tv_name, 14);
    viewsWithIds.put(R.id.tv_status, 15);
    viewsWithIds.put(R.id.tv_gochat_id, 16);
    viewsWithIds.put(R.id.fl_copy, 17);
    viewsWithIds.put(R.id.iv_go_chat_copy, 18);
    viewsWithIds.put(R.id.btn_forward, 19);
    viewsWithIds.put(R.id.iv_navigation, 20);
    viewsWithIds.put(R.id.tv_version, 21);
  }

  public ProfileSettingsBinding(View root, DataBindingComponent bindingComponent) {
    // Passes includedLayouts so mapBindings also binds the eight includes into slots 2 to 9.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 22, includedLayouts, viewsWithIds));
  }

  private ProfileSettingsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slots 2 to 9 are cast to SettingsBinding2 because they hold include bindings, not views. The
    // argument order, starting with slots 7 and 3, sets which include fills which superclass
    // field.
    super(bindingComponent, root, (FrameLayout) bindings[19], (RelativeLayout) bindings[0],
        (FrameLayout) bindings[17], (FrameLayout) bindings[12],
        (SettingsBinding2) bindings[7], (SettingsBinding2) bindings[3],
        (SettingsBinding2) bindings[5], (SettingsBinding2) bindings[6],
        (SettingsBinding2) bindings[2], (SettingsBinding2) bindings[9],
        (SettingsBinding2) bindings[4], (SettingsBinding2) bindings[8],
        (AppCompatImageView) bindings[13], (AppCompatImageView) bindings[18],
        (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[14],
        (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[11],
        (AppCompatTextView) bindings[21]);
    LinearLayout appBar = (LinearLayout) bindings[10];
    AppCompatImageView ivNavigation = (AppCompatImageView) bindings[20];
    ((View) bindings[0]).setTag(null);
    // Mark the included menu bindings as contained in this binding.
    if (this.crossItemClose != null) {
      // Registers this binding as the include's container, so rebinds the include requests go
      // through this binding.
      setContainedBinding(this.crossItemClose);
    }
    if (this.crossItemForwardCount != null) {
      setContainedBinding(this.crossItemForwardCount);
    }
    if (this.crossItemMessageDetails != null) {
      setContainedBinding(this.crossItemMessageDetails);
    }
    if (this.crossItemNavigationExtract != null) {
      setContainedBinding(this.crossItemNavigationExtract);
    }
    if (this.crossItemNavigationRedoSend != null) {
      setContainedBinding(this.crossItemNavigationRedoSend);
    }
    if (this.crossItemNavigationReply != null) {
      setContainedBinding(this.crossItemNavigationReply);
    }
    if (this.crossItemNavigationSelectList != null) {
      setContainedBinding(this.crossItemNavigationSelectList);
    }
    if (this.crossItemRemaining != null) {
      setContainedBinding(this.crossItemRemaining);
    }
    LinearLayout lnVersion = (LinearLayout) bindings[1];
    // Slot 1 is the LinearLayout hosting the includes; its lookup tag is cleared like the root's.
    lnVersion.setTag(null);
    // Attaches this binding to the root so it can be found from that view.
    root.setTag(R.id.dataBinding, this);
    // Marks this binding and every include dirty and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // This binding's own flag is cleared under the lock before the includes are brought up to
      // date outside it.
      this.dirtyFlags = 0;
    }
    // executeBindingsOn runs each include's pending bindings. Here the includes are handled in a
    // fixed order, starting with the redo-send item.
    executeBindingsOn(crossItemNavigationRedoSend);
    executeBindingsOn(crossItemForwardCount);
    executeBindingsOn(crossItemNavigationSelectList);
    executeBindingsOn(crossItemMessageDetails);
    executeBindingsOn(crossItemNavigationExtract);
    executeBindingsOn(crossItemClose);
    executeBindingsOn(crossItemRemaining);
    executeBindingsOn(crossItemNavigationReply);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Returns early when this binding is dirty. The lock is released before the includes are
      // queried, so their checks run without holding it.
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    // Each include is checked in turn, and the first one with pending bindings ends the search
    // with true.
    if (crossItemNavigationRedoSend.hasPendingBindings()) {
        return true;
    }
    if (crossItemForwardCount.hasPendingBindings()) {
        return true;
    }
    if (crossItemNavigationSelectList.hasPendingBindings()) {
        return true;
    }
    if (crossItemMessageDetails.hasPendingBindings()) {
        return true;
    }
    if (crossItemNavigationExtract.hasPendingBindings()) {
        return true;
    }
    if (crossItemClose.hasPendingBindings()) {
        return true;
    }
    if (crossItemRemaining.hasPendingBindings()) {
        return true;
    }
    if (crossItemNavigationReply.hasPendingBindings()) {
        return true;
    }
    // Reached only when this binding and all eight includes are clean.
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Set to 256 rather than 1. Each include is then marked through its own invalidateAll() before requestRebind() runs
      // on this binding.
      this.dirtyFlags = 256;
    }
    // Each include is invalidated after this binding's flag is set and before this binding
    // requests its rebind.
    crossItemNavigationRedoSend.invalidateAll();
    crossItemForwardCount.invalidateAll();
    crossItemNavigationSelectList.invalidateAll();
    crossItemMessageDetails.invalidateAll();
    crossItemNavigationExtract.invalidateAll();
    crossItemClose.invalidateAll();
    crossItemRemaining.invalidateAll();
    crossItemNavigationReply.invalidateAll();
    // Schedules the screen rebind, which executes the includes as well.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is accepted without being stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so this binding never handles a change.
    return false;
  }
}
