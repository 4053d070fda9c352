/*
 * Binding for a sign-in screen with a toolbar, a segmented choice, email and password inputs, a
 * phone-number layout and text views. The public constructor maps 20 slots from the root through
 * sViewsWithIds and casts fifteen of them into the field constructor, which forwards them to
 * PhoneEntryBinding. It then sets mDirtyFlags to -1, tags the root and calls invalidateAll(),
 * which leaves the flags at 1 and requests a rebind. A binding built through the field constructor
 * alone gets no tag and no flags, so it reports nothing pending until invalidateAll() is called.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.creageek.segmentedbutton.SegmentedButton;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.PhoneNumberEditTextLayout;

/**
 * Has no bindable variables. executeBindings(), hasPendingBindings() and invalidateAll() only manage mDirtyFlags.
 */
public final class SignInBinding extends PhoneEntryBinding {
  /**
   * Slot numbers for each view ID. mapBindings fills the matching entries of its result array, and
   * slot 0 is read as the root CoordinatorLayout.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at 0, unlike the bindings built from a root view, so hasPendingBindings() reports nothing pending until
   * invalidateAll() runs. executeBindings(), hasPendingBindings() and invalidateAll() access it under this binding's monitor.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.main_toolbar, 1);
    sViewsWithIds.put(R.id.rl_sign_in, 2);
    sViewsWithIds.put(R.id.frm_sign_in, 3);
    sViewsWithIds.put(R.id.iv_app_logo, 4);
    sViewsWithIds.put(R.id.ln_segment, 5);
    sViewsWithIds.put(R.id.segmented, 6);
    sViewsWithIds.put(R.id.btnPhoneNumber, 7);
    sViewsWithIds.put(R.id.btnEmail, 8);
    sViewsWithIds.put(R.id.edt_phone_number_layout, 9);
    sViewsWithIds.put(R.id.ln_segment_email, 10);
    sViewsWithIds.put(R.id.til_email, 11);
    sViewsWithIds.put(R.id.edt_email, 12);
    sViewsWithIds.put(R.id.til_password, 13);
    sViewsWithIds.put(R.id.edt_password, 14);
    sViewsWithIds.put(R.id.tv_error, 15);
    sViewsWithIds.put(R.id.btn_confirm, 16);
    sViewsWithIds.put(R.id.tv_forgot, 17);
    sViewsWithIds.put(R.id.tv_sign_up, 18);
    sViewsWithIds.put(R.id.ln_bottom, 19);
  }

  /**
   * Passes every view straight to PhoneEntryBinding. It sets no tag and does not call
   * invalidateAll().
   */
  public SignInBinding(Object bindingComponent, View root,
      AppCompatButton btnConfirm, CoordinatorLayout coordinatorLayout,
      TextInputEditText edtEmail, TextInputEditText edtPassword,
      PhoneNumberEditTextLayout edtPhoneNumberLayout, LinearLayout lnBottom,
      LinearLayout lnSegment, LinearLayout lnSegmentEmail,
      MaterialToolbar mainToolbar, SegmentedButton segmented,
      TextInputLayout tilEmail, TextInputLayout tilPassword,
      AppCompatTextView tvForgot, AppCompatTextView tvSignUp,
      AppCompatTextView tvError) {
    super(bindingComponent, root, btnConfirm, coordinatorLayout, edtEmail, edtPassword, edtPhoneNumberLayout, lnBottom, lnSegment, lnSegmentEmail, mainToolbar, segmented, tilEmail, tilPassword, tvForgot, tvSignUp, tvError);
  }

  // Nothing is bound here, so executing only clears the dirty flags.
  @Override
  public final void executeBindings() {
    // Java does not guarantee atomic long writes without a lock, so this method writes the flags
    // under the same monitor that hasPendingBindings() and invalidateAll() use.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // Bindings are pending while any dirty flag is set.
  @Override
  public final boolean hasPendingBindings() {
    // Reading under the writers' lock ensures the 64-bit value is seen whole and current.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // Marks everything dirty before calling requestRebind().
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    // requestRebind() is called after the lock is released, so it never runs while invalidateAll() holds this monitor.
    requestRebind();
  }

  public SignInBinding(DataBindingComponent bindingComponent, View root) {
    // 20 is the result size, slot 0 plus the 19 IDs in sViewsWithIds. null means the layout has no
    // included layouts to map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
  }

  private SignInBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the field constructor's parameter order, not slot order. Each cast must
    // match the view type at its slot, or construction fails with ClassCastException.
    this(bindingComponent, root, (AppCompatButton) bindings[16], (CoordinatorLayout) bindings[0], (TextInputEditText) bindings[12], (TextInputEditText) bindings[14], (PhoneNumberEditTextLayout) bindings[9], (LinearLayout) bindings[19], (LinearLayout) bindings[5], (LinearLayout) bindings[10], (MaterialToolbar) bindings[1], (SegmentedButton) bindings[6], (TextInputLayout) bindings[11], (TextInputLayout) bindings[13], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[18]);
    // The field has no initializer, so it is still 0 when the chained constructor returns.
    // invalidateAll() below replaces this -1 with 1.
    this.mDirtyFlags = -1L;
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root under R.id.dataBinding, so the data-binding library can
    // return this instance for that view.
    root.setTag(R.id.dataBinding, this);
    // Called last, so the rebind request comes only after the root is tagged.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any id and value and stores nothing, so executeBindings() has no value to apply.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means a field change never triggers a rebind from this binding.
    return false;
  }
}
