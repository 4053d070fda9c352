/*
 * Binds a protection settings layout to ChatPageBinding, with two included layout_prot_switch_menu
 * rows and one layout_prot_icon_next_menu. mapBindings fills a thirteen-slot array from includes
 * and viewsWithIds. The private constructor casts the slots, links the three included bindings as
 * contained bindings, clears the container tags, stores itself on the root and calls
 * invalidateAll(). executeBindings(), hasPendingBindings() and invalidateAll() forward to
 * rightPage, leftPage and barSearch, so the whole tree is flushed, queried and invalidated as one.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.GcToolbar;

public final class ProtectionSettingsBinding extends ChatPageBinding {
  
  /**
   * Thirteen slots in all: slot 0 is the root, 1 and 2 hold the include containers, 3 to 5 the
   * included bindings, and 6 to 12 the mapped ids.
   */
  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(13);
  public static final SparseIntArray viewsWithIds;
  public long dirtyFlags;
  
  static {
    String[] layout3Layouts = new String[]{"layout_prot_switch_menu", "layout_prot_switch_menu"};
    // Container slot 1 holds two copies of the same switch layout, bound at slots 3 and 4.
    includes.setIncludes(1, layout3Layouts, new int[]{3,4}, new int[]{R.layout.layout_prot_switch_menu,R.layout.layout_prot_switch_menu});
    String[] layout4Layouts = new String[]{"layout_prot_icon_next_menu"};
    // Container slot 2 holds the icon-next menu, bound at slot 5.
    includes.setIncludes(2, layout4Layouts, new int[]{5}, new int[]{R.layout.layout_prot_icon_next_menu});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.toolbar, 6);
    viewsWithIds.put(R.id.tv_link, 7);
    viewsWithIds.put(R.id.ln_end_menu, 8);
    viewsWithIds.put(R.id.btn_copy, 9);
    viewsWithIds.put(R.id.btn_refresh, 10);
    viewsWithIds.put(R.id.iv_optional_menu, 11);
    viewsWithIds.put(R.id.btn_share, 12);
  }
  
  public ProtectionSettingsBinding(Object bindingComponent, View view, FrameLayout frameLayout0,
                                    FrameLayout frameLayout1, MaterialButton msgLimitButton0, CoordinatorLayout coordinatorLayout0, SwitchRowBinding switchRowBinding0,
                                    SwitchRowBinding switchRowBinding1, SettingsBinding2 settingsBinding20, LinearLayout linearLayout0,
                                    LinearLayout linearLayout1, GcToolbar gcToolbar0, AppCompatTextView appCompatTextView0) {
    super(bindingComponent, view, frameLayout0, frameLayout1, msgLimitButton0, coordinatorLayout0,
       switchRowBinding0, switchRowBinding1, settingsBinding20, linearLayout0,
       linearLayout1, gcToolbar0, appCompatTextView0);
  }
  
  
  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
    // Clears this binding's own flags first, then runs the three included bindings in the fixed
    // order rightPage, leftPage, barSearch.
    executeBindingsOn(rightPage);
    executeBindingsOn(leftPage);
    executeBindingsOn(barSearch);
    
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0L) {
        return true;
      }
    }
    // Any dirty included binding makes the whole screen pending, even when this binding's own
    // flags are 0.
    if(rightPage.hasPendingBindings()) {
      return true;
    }
    if(leftPage.hasPendingBindings()) {
      return true;
    }
    if(barSearch.hasPendingBindings()) {
      return true;
    }
    
    return false;
  }
  
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 8L is 1 << 3, a single bit; only whether the value is nonzero is tested.
      dirtyFlags = 8L;
    }
    // The children are invalidated before requestRebind(), so the scheduled pass sees them dirty.
    rightPage.invalidateAll();
    leftPage.invalidateAll();
    barSearch.invalidateAll();
    requestRebind();
    
    
  }

  public ProtectionSettingsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
  }

  private ProtectionSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass order, so slot 4 is passed before slot 3. The first
    // SwitchRowBinding argument is therefore the second switch include.
    this(bindingComponent, root, (FrameLayout) bindings[9], (FrameLayout) bindings[10], (MaterialButton) bindings[12], (CoordinatorLayout) bindings[0], (SwitchRowBinding) bindings[4], (SwitchRowBinding) bindings[3], (SettingsBinding2) bindings[5], (LinearLayout) bindings[2], (LinearLayout) bindings[1], (GcToolbar) bindings[6], (AppCompatTextView) bindings[7]);
    // The flags are set before the included bindings are linked and before the extra tags
    // are cleared, so invalidateAll() is reached with every flag set.
    this.dirtyFlags = -1L;
    ((View) bindings[0]).setTag(null);
    // Included layouts point back to the binding that contains them.
    ViewDataBinding optionBinding = this.leftPage;
    // Links each included binding to this parent. A null include is skipped.
    if (optionBinding != null) {
      setContainedBinding(optionBinding);
    }
    ViewDataBinding secondOptionBinding = this.rightPage;
    if (secondOptionBinding != null) {
      setContainedBinding(secondOptionBinding);
    }
    ViewDataBinding infoBinding = this.barSearch;
    if (infoBinding != null) {
      setContainedBinding(infoBinding);
    }
    // In this layout two views besides the root have their tags cleared. All of these clears
    // happen before the binding is stored on root and before invalidateAll() runs.
    ((View) bindings[1]).setTag(null);
    ((View) bindings[2]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any variable id is accepted; nothing is stored or bound.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Never reports a field change.
    return false;
  }
}
