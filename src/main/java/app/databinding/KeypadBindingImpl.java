/*
 * Binds a numeric keypad layout of 26 views. The public constructor has mapBindings place each
 * view at its viewIds index. The private constructor passes the ten digit buttons, the options
 * frame, the remove button and the options icon to KeypadBaseBinding, then tags the root and calls
 * invalidateAll, which sets dirtyFlags to 1 and requests a rebind. executeBindings only resets
 * dirtyFlags to 0 and writes no view, hasPendingBindings reports whether it is non-zero, and no
 * variable or observed field is ever bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.snocko.goochat.R;

public final class KeypadBindingImpl extends KeypadBaseBinding {
   // Maps view ids of the layout to their binding indices.
   public static final SparseIntArray viewIds = new SparseIntArray();
   // Non-zero while bindings are pending.
   public long dirtyFlags = -1L;

   public KeypadBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
      // This constructor takes root first, unlike the private one. The count 26 sizes the array to
      // indices 0 to 25, which covers the root at 0 and the highest viewIds entry, 25.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, viewIds));
   }

   private KeypadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
      // btn_1 to btn_9 from the even indices 2 to 18 come first, then btn_0 at 23, then options
      // frame 20, remove button 25 and options icon 21. The ten AppCompatButtons share a type, so
      // a wrong index binds the wrong digit without error.
      super(bindingComponent, root, (AppCompatButton)views[2], (AppCompatButton)views[4], (AppCompatButton)views[6], (AppCompatButton)views[8], (AppCompatButton)views[10], (AppCompatButton)views[12], (AppCompatButton)views[14], (AppCompatButton)views[16], (AppCompatButton)views[18], (AppCompatButton)views[23], (FrameLayout)views[20], (MaterialButton)views[25], (AppCompatImageView)views[21]);
      // Each row container is cast from its own index (the odd indices 1 to 17, then 19, 22 and
      // 24); a cast throws ClassCastException if the layout puts another view type at that index.
      LinearLayout row1 = (LinearLayout)views[1];
      LinearLayout row2 = (LinearLayout)views[3];
      LinearLayout row3 = (LinearLayout)views[5];
      LinearLayout row4 = (LinearLayout)views[7];
      LinearLayout row5 = (LinearLayout)views[9];
      LinearLayout row6 = (LinearLayout)views[11];
      LinearLayout row7 = (LinearLayout)views[13];
      LinearLayout row8 = (LinearLayout)views[15];
      LinearLayout row9 = (LinearLayout)views[17];
      LinearLayout rowZero = (LinearLayout)views[22];
      LinearLayout rowOptions = (LinearLayout)views[19];
      LinearLayout rowRemove = (LinearLayout)views[24];
      // Index 0 is absent from viewIds and is cast here as the root LinearLayout.
      LinearLayout rootLayout = (LinearLayout)views[0];
      // The root's tag is cleared before this binding is attached to the root under
      // R.id.dataBinding.
      rootLayout.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      // Because the field initializer ran first, this call replaces the -1 with 1, so a new keypad
      // binding reports pending bindings.
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         // The binding pass consists only of clearing the flag.
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   static {
      // Rows and buttons alternate, with each button one index above its row. The exceptions are
      // btn_options (20) and iv_options (21), which both follow ln_row_options (19), and btn_0
      // (23), which follows ln_row_d (22).
      viewIds.put(R.id.ln_row_1, 1);
      viewIds.put(R.id.btn_1, 2);
      viewIds.put(R.id.ln_row_2, 3);
      viewIds.put(R.id.btn_2, 4);
      viewIds.put(R.id.ln_row_3, 5);
      viewIds.put(R.id.btn_3, 6);
      viewIds.put(R.id.ln_row_4, 7);
      viewIds.put(R.id.btn_4, 8);
      viewIds.put(R.id.ln_row_5, 9);
      viewIds.put(R.id.btn_5, 10);
      viewIds.put(R.id.ln_row_6, 11);
      viewIds.put(R.id.btn_6, 12);
      viewIds.put(R.id.ln_row_7, 13);
      viewIds.put(R.id.btn_7, 14);
      viewIds.put(R.id.ln_row_8, 15);
      viewIds.put(R.id.btn_8, 16);
      viewIds.put(R.id.ln_row_9, 17);
      viewIds.put(R.id.btn_9, 18);
      viewIds.put(R.id.ln_row_options, 19);
      viewIds.put(R.id.btn_options, 20);
      viewIds.put(R.id.iv_options, 21);
      viewIds.put(R.id.ln_row_d, 22);
      viewIds.put(R.id.btn_0, 23);
      viewIds.put(R.id.ln_row_remove, 24);
      viewIds.put(R.id.btn_remove, 25);
   }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts every variable id without storing it.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false, so no field change ever requests a rebind.
    return false;
  }
}
