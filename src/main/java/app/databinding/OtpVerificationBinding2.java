/*
 * Binds an OTP entry screen for AndroidX data binding, with no variables or expressions. The
 * screen has a toolbar, a title image, four digit fields, a resend layout and text, a countdown
 * text and a reference text. The (component, root) constructor runs mapBindings, and the private
 * constructor casts the slots and delegates to the view-taking constructor, which passes the views
 * to the superclass. Only after that does it set dirtyFlags, clear the root tag, register the
 * binding and mark it dirty. invalidateAll and executeBindings then move dirtyFlags between 1 and
 * 0.
 */
package app.databinding;

import com.snocko.goochat.R;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;


import gochat.thai.app.presentation.customview.GcToolbar;

public final class OtpVerificationBinding2 extends EditFormBinding2 {
   /**
    * Maps each id to its slot; slot 0 is the CoordinatorLayout root.
    */
   public static final SparseIntArray viewIndexes = new SparseIntArray();
   /**
    * No initializer, so it reads 0 until the private constructor assigns -1.
    */
   public long dirtyFlags;

   static {
      viewIndexes.put(R.id.toolbar, 1);
      viewIndexes.put(R.id.iv_title, 2);
      viewIndexes.put(R.id.edt_digit_1, 3);
      viewIndexes.put(R.id.edt_digit_2, 4);
      viewIndexes.put(R.id.edt_digit_3, 5);
      viewIndexes.put(R.id.edt_digit_4, 6);
      viewIndexes.put(R.id.ln_resend, 7);
      viewIndexes.put(R.id.tv_resend, 8);
      viewIndexes.put(R.id.tv_countdown, 9);
      viewIndexes.put(R.id.tv_otp_reference, 10);
   }

   public OtpVerificationBinding2(Object bindingComponent, View root, CoordinatorLayout coordinator, AppCompatEditText digit1, AppCompatEditText digit2, AppCompatEditText digit3, AppCompatEditText digit4, LinearLayout resendLayout, GcToolbar toolbar, AppCompatTextView countdownText, AppCompatTextView otpReferenceText, AppCompatTextView resendText) {
      super(bindingComponent, root, coordinator, digit1, digit2, digit3, digit4, resendLayout, toolbar, countdownText, otpReferenceText, resendText);
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Zero means executeBindings has run since the last invalidateAll.
         if (dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         dirtyFlags = 1L;
      }
      requestRebind();
   }

   public OtpVerificationBinding2(DataBindingComponent bindingComponent, View root) {
      // Eleven slots: the root plus ids 1 to 10.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIndexes));
   }

   private OtpVerificationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The texts are passed countdown (slot 9), reference (slot 10), then resend (slot 8) to
      // match the superclass order; the digits go in order from slots 3 to 6.
      this(bindingComponent, root, (CoordinatorLayout) bindings[0], (AppCompatEditText) bindings[3], (AppCompatEditText) bindings[4], (AppCompatEditText) bindings[5], (AppCompatEditText) bindings[6], (LinearLayout) bindings[7], (GcToolbar) bindings[1], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[8]);
      // Set after the delegated constructor returns; invalidateAll replaces it with 1 right away.
      this.dirtyFlags = -1L;
      ((View) bindings[0]).setTag(null);
      // Lets DataBindingUtil.getBinding(root) return this binding.
      root.setTag(R.id.dataBinding, this);
      invalidateAll();
   }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so nothing here triggers a rebind.
    return false;
  }
}
