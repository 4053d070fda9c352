/*
 * Binds a QR code screen for AndroidX data binding, with no variables or expressions. It has a
 * toolbar, intro text, a QR image, save and share buttons with labels, and a generate section with
 * a button, circular progress and text. The (component, root) constructor runs mapBindings. The
 * private constructor casts ten of the slots and delegates to the view-taking constructor, which
 * hands them to the superclass. It then sets dirtyFlags, clears the root tag, registers the
 * binding and marks it dirty. invalidateAll and executeBindings then switch dirtyFlags between 1
 * and 0.
 */
package app.databinding;

import com.snocko.goochat.R;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;


import gochat.thai.app.presentation.customview.GcToolbar;

public final class QrCodeBinding extends LoadingScreenBinding {
   public static final SparseIntArray viewIndexes = new SparseIntArray();
   /**
    * No initializer, so it is 0 until the private constructor sets -1.
    */
   public long dirtyFlags;

   static {
      viewIndexes.put(R.id.toolbar, 1);
      viewIndexes.put(R.id.tv_introduction, 2);
      viewIndexes.put(R.id.iv_qr_code, 3);
      viewIndexes.put(R.id.btn_save, 4);
      viewIndexes.put(R.id.tv_save, 5);
      viewIndexes.put(R.id.btn_share, 6);
      viewIndexes.put(R.id.tv_share, 7);
      viewIndexes.put(R.id.ln_generate, 8);
      viewIndexes.put(R.id.btn_generate, 9);
      viewIndexes.put(R.id.generator_circle_progress, 10);
      viewIndexes.put(R.id.tv_generate, 11);
   }

   public QrCodeBinding(Object bindingComponent, View root, FrameLayout generateButton, FrameLayout saveButton, FrameLayout shareButton, CoordinatorLayout coordinator, ProgressBar generatorProgress, ImageView qrCodeImage, LinearLayout generateLayout, GcToolbar toolbar, AppCompatTextView generateText, AppCompatTextView introductionText) {
      super(bindingComponent, root, generateButton, saveButton, shareButton, coordinator, generatorProgress, qrCodeImage, generateLayout, toolbar, generateText, introductionText);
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

   public QrCodeBinding(DataBindingComponent bindingComponent, View root) {
      // Twelve slots: the root plus ids 1 to 11.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIndexes));
   }

   private QrCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots are passed in the superclass order, e.g. generate button 9, save 4, share 6, root 0,
      // progress 10, QR image 3, generate layout 8, toolbar 1, generate text 11, intro text 2.
      this(bindingComponent, root, (FrameLayout) bindings[9], (FrameLayout) bindings[4], (FrameLayout) bindings[6], (CoordinatorLayout) bindings[0], (ProgressBar) bindings[10], (ImageView) bindings[3], (LinearLayout) bindings[8], (GcToolbar) bindings[1], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[2]);
      // Overwritten by invalidateAll's 1 before the constructor returns.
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
    // No observable fields are registered, so a field change never asks for a rebind.
    return false;
  }
}
