/*
 * Binds a toolbar layout's views into ToolbarContentBinding, with no variables handled and a dirty
 * flag as this class's only state. The root itself is the MaterialToolbar in slot 0. Every one of
 * the fourteen mapped slots is handed to the public constructor, so nothing that was mapped is
 * dropped. Construction ends by clearing the root's tag, registering the binding on the root and
 * calling invalidateAll, which schedules executeBindings to clear the flag.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.snocko.goochat.R;

public final class NavToolbarBinding extends ToolbarContentBinding {
  /**
   * Thirteen ids take slots 1 to 13; with the root in slot 0 that makes the fourteen entries
   * requested below.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Read and written only inside synchronized(this) blocks in this class; nonzero means a rebind
   * is pending.
   */
  public long dirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_navigation, 1);
    sViewsWithIds.put(R.id.iv_navigation, 2);
    sViewsWithIds.put(R.id.btn_text_left, 3);
    sViewsWithIds.put(R.id.ln_center, 4);
    sViewsWithIds.put(R.id.tv_title, 5);
    sViewsWithIds.put(R.id.tv_sub_title, 6);
    sViewsWithIds.put(R.id.frm_end_menu, 7);
    sViewsWithIds.put(R.id.ln_duo_icon, 8);
    sViewsWithIds.put(R.id.btn_optional_menu, 9);
    sViewsWithIds.put(R.id.iv_optional_menu, 10);
    sViewsWithIds.put(R.id.btn_end_menu, 11);
    sViewsWithIds.put(R.id.iv_end_menu, 12);
    sViewsWithIds.put(R.id.btn_text, 13);
  }

  public NavToolbarBinding(Object bindingComponent, View root, FrameLayout btnEndMenu,
      FrameLayout btnNavigation, FrameLayout btnOptionalMenu, AppCompatTextView btnText,
      AppCompatTextView btnTextLeft, LinearLayout frmEndMenu, AppCompatImageView ivEndMenu,
      AppCompatImageView ivNavigation, AppCompatImageView ivOptionalMenu, LinearLayout lnCenter,
      LinearLayout lnDuoIcon, MaterialToolbar toolbar, AppCompatTextView tvSubTitle,
      AppCompatTextView tvTitle) {
    super(bindingComponent, root, btnEndMenu, btnNavigation, btnOptionalMenu, btnText, btnTextLeft,
        frmEndMenu, ivEndMenu, ivNavigation, ivOptionalMenu, lnCenter, lnDuoIcon, toolbar, tvSubTitle,
        tvTitle);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    // requestRebind asks the library to run executeBindings later rather than binding right away.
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

  public NavToolbarBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  private NavToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass order, not slot order. For example, btnEndMenu comes first
    // from slot 11 (R.id.btn_end_menu), and the toolbar argument is the root from slot 0.
    this(bindingComponent, root, (FrameLayout) bindings[11], (FrameLayout) bindings[1], (FrameLayout) bindings[9], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[3], (LinearLayout) bindings[7], (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[10], (LinearLayout) bindings[4], (LinearLayout) bindings[8], (MaterialToolbar) bindings[0], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5]);
    this.dirtyFlags = -1L;
    ((View) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  /**
   * Returning false means a field change never marks this binding dirty.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
