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
 * Has no bindable variables. d(), g() and h() only manage mDirtyFlags.
 */
public final class SignInBinding extends PhoneEntryBinding {
  /**
   * Each id gets its own number, from 1 to 19. A new entry needs the next free number so no two
   * ids share one.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at 0, unlike the bindings built from a root view, so g() reports nothing pending until
   * h() runs. d(), g() and h() access it under this binding's monitor.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.ViewIds.main_toolbar, 1);
    sViewsWithIds.put(R.ViewIds.rl_sign_in, 2);
    sViewsWithIds.put(R.ViewIds.frm_sign_in, 3);
    sViewsWithIds.put(R.ViewIds.iv_app_logo, 4);
    sViewsWithIds.put(R.ViewIds.ln_segment, 5);
    sViewsWithIds.put(R.ViewIds.segmented, 6);
    sViewsWithIds.put(R.ViewIds.btnPhoneNumber, 7);
    sViewsWithIds.put(R.ViewIds.btnEmail, 8);
    sViewsWithIds.put(R.ViewIds.edt_phone_number_layout, 9);
    sViewsWithIds.put(R.ViewIds.ln_segment_email, 10);
    sViewsWithIds.put(R.ViewIds.til_email, 11);
    sViewsWithIds.put(R.ViewIds.edt_email, 12);
    sViewsWithIds.put(R.ViewIds.til_password, 13);
    sViewsWithIds.put(R.ViewIds.edt_password, 14);
    sViewsWithIds.put(R.ViewIds.tv_error, 15);
    sViewsWithIds.put(R.ViewIds.btn_confirm, 16);
    sViewsWithIds.put(R.ViewIds.tv_forgot, 17);
    sViewsWithIds.put(R.ViewIds.tv_sign_up, 18);
    sViewsWithIds.put(R.ViewIds.ln_bottom, 19);
  }

  /**
   * The views are passed to the super constructor by position. Several share a type: three
   * LinearLayouts, three AppCompatTextViews, and two each of TextInputEditText and
   * TextInputLayout. A swapped argument therefore still compiles.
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
  public final void d() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // Bindings are pending while any dirty flag is set.
  @Override
  public final boolean g() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // Marks everything dirty before calling k().
  @Override
  public final void h() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    // k() is called after the lock is released, so it never runs while h() holds this monitor.
    k();
  }

  public SignInBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, viewsWithIds));
  }

  private SignInBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    this(bindingComponent, root, (AppCompatButton) bindings[16], (CoordinatorLayout) bindings[0], (TextInputEditText) bindings[12], (TextInputEditText) bindings[14], (PhoneNumberEditTextLayout) bindings[9], (LinearLayout) bindings[19], (LinearLayout) bindings[5], (LinearLayout) bindings[10], (MaterialToolbar) bindings[1], (SegmentedButton) bindings[6], (TextInputLayout) bindings[11], (TextInputLayout) bindings[13], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[18]);
    this.dirtyFlags = -1L;
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
