/*
 * Binds a text input layout with an edit field, a counter, clear and error icons and two spacer
 * views. The public (component, root) constructor maps 11 slots. The private one casts chosen
 * slots into the typed constructor for SearchBarBinding3, sets dirtyFlags to -1, tags the root and
 * calls invalidateAll(). dirtyFlags, guarded by this object's lock, is the only state.
 */
package app.databinding;

import com.snocko.goochat.R;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;


public final class TextInputBinding2 extends SearchBarBinding3 {

  /**
   * Ids for slots 1 to 10; slot 0 is the root view.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();

  /**
   * Starts at 0, so hasPendingBindings() reports false until invalidateAll() sets it.
   */
  public long dirtyFlags;

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  static {
    viewIds.put(R.id.rl_content, 1);
    viewIds.put(R.id.edt_text, 2);
    viewIds.put(R.id.ln_menu, 3);
    viewIds.put(R.id.tv_counter, 4);
    viewIds.put(R.id.btn_clear, 5);
    viewIds.put(R.id.iv_clear, 6);
    viewIds.put(R.id.btn_error, 7);
    viewIds.put(R.id.iv_error, 8);
    viewIds.put(R.id.no_icon_space, 9);
    viewIds.put(R.id.has_icon_space, 10);
  }

  public TextInputBinding2(Object _bindingComponent,
      View _root,
      FrameLayout rlContent,
      AppCompatEditText edtText,
      View hasIconSpace,
      AppCompatImageView ivError,
      AppCompatImageView ivClear,
      View noIconSpace,
      RelativeLayout lnMenu,
      FrameLayout btnClear,
      AppCompatTextView tvCounter) {
    super(_bindingComponent, _root, rlContent, edtText, hasIconSpace, ivError, ivClear, noIconSpace, lnMenu, btnClear, tvCounter);
  }

  /**
   * Marks the binding pending under the lock, then calls requestRebind() after the lock is released, so the
   * lock is not held during that call.
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  public TextInputBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIds));
  }

  private TextInputBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed as follows: slot 5 (btn_clear) fills rlContent, slot 6 (iv_clear) fills
    // ivError, slot 8 (iv_error) fills ivClear, slot 1 (rl_content) fills lnMenu, and slot 0 (the
    // root) fills btnClear. Slots 2, 4, 9 and 10 fill the parameters that share their names.
    this(bindingComponent, root, (FrameLayout) bindings[5], (AppCompatEditText) bindings[2], (View) bindings[10], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[8], (View) bindings[9], (RelativeLayout) bindings[1], (FrameLayout) bindings[0], (AppCompatTextView) bindings[4]);
    this.dirtyFlags = -1L;
    ((View) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id and keeps nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
