/*
 * Concrete binding for a link preview layout: an image, a title, a description, a tap row with its
 * text, and a divider. The public constructor maps the tree into nine slots. The private one casts
 * those slots into the superclass constructor, clears the root tag, registers itself on the root
 * and invalidates. No variables are bound, so a binding pass only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

public final class LinkPreviewBinding2 extends MessageFooterBinding {

  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // Each id maps to a slot of the nine-slot array returned by mapBindings, and slot 0 holds the
    // tagged root view.
    viewIds.put(R.id.ln_link, 1);
    viewIds.put(R.id.iv_image, 2);
    viewIds.put(R.id.ln_message_link, 3);
    viewIds.put(R.id.tv_title, 4);
    viewIds.put(R.id.tv_description, 5);
    viewIds.put(R.id.ln_tap_link, 6);
    viewIds.put(R.id.tv_tap_link, 7);
    viewIds.put(R.id.divider_link_view, 8);
  }
  public long dirtyFlags = 0xffffffffffffffffL;

  public LinkPreviewBinding2(View view, DataBindingComponent bindingComponent) {
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewIds));
  }

  // Takes the views already mapped from the layout.
  private LinkPreviewBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
    // The superclass takes the views out of slot order. Slot 8 (divider_link_view) goes first,
    // then iv_image 2, the root 0, ln_tap_link 6, tv_description 5, tv_tap_link 7 and tv_title 4,
    // matching the viewIds entries above.
    super(bindingComponent, view, (View) bindings[8], (AppCompatImageView) bindings[2], (LinearLayout) bindings[0], (LinearLayout) bindings[6], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[4]);
    LinearLayout lnLink = (LinearLayout) bindings[1];
    LinearLayout lnMessageLink = (LinearLayout) bindings[3];
    this.leftContainer.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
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
