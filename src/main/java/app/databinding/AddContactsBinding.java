/*
 * Binds the add-contacts screen layout to typed view references and holds no data variables. A
 * static table gives each view id its slot in a bindings array. The public constructor fills that
 * array from the root view, and the private one passes six of the views up to the superclass. The
 * only state is dirtyFlags, read and written under the instance lock: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.GcSearchView;

public final class AddContactsBinding extends SearchListBinding3 {
  /**
   * Maps each layout view id to its slot in the bindings array. Slot 0 is left for the root, so
   * the ids fill slots 1 to 10.
   */
  public static final SparseIntArray viewsWithIds;

  /**
   * -1 sets every bit, so hasPendingBindings() reports pending work until executeBindings() first clears it.
   */
  public long dirtyFlags = -1L;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.app_bar, 1);
    viewsWithIds.put(R.id.tv_syncing_message, 2);
    viewsWithIds.put(R.id.frm_add_contacts, 3);
    viewsWithIds.put(R.id.iv_add_contacts, 4);
    viewsWithIds.put(R.id.frm_search, 5);
    viewsWithIds.put(R.id.search_view, 6);
    viewsWithIds.put(R.id.rv_contacts, 7);
    viewsWithIds.put(R.id.ln_empty, 8);
    viewsWithIds.put(R.id.tv_empty, 9);
    viewsWithIds.put(R.id.btn_add_friend, 10);
  }

  public AddContactsBinding(View root, DataBindingComponent bindingComponent) {
    // Eleven slots hold the root plus the ten mapped ids. There are no included layouts, so null
    // is passed for them.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewsWithIds));
  }

  private AddContactsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slot numbers come from viewsWithIds. For example, bindings[10] is the btn_add_friend view.
    // Each cast must match the view's real type in the layout, or construction throws
    // ClassCastException.
    super(bindingComponent, root, (MaterialButton) bindings[10], (FrameLayout) bindings[3],
        (FrameLayout) bindings[5], (LinearLayout) bindings[8], (RecyclerView) bindings[7],
        (GcSearchView) bindings[6]);
    LinearLayout appBar = (LinearLayout) bindings[1];
    AppCompatImageView ivAddContacts = (AppCompatImageView) bindings[4];
    AppCompatTextView tvEmpty = (AppCompatTextView) bindings[9];
    AppCompatTextView tvSyncingMessage = (AppCompatTextView) bindings[2];
    ((CoordinatorLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view under the data-binding tag, so the library can find it
    // again for that view.
    root.setTag(R.id.dataBinding, this);
    // Marks the new binding dirty and schedules its first executeBindings.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return this.dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts every variable id and stores nothing, since this layout binds no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no field change ever triggers a rebind.
    return false;
  }
}
