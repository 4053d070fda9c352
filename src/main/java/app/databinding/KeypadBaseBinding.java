/*
 * Holds the views of a numeric keypad as public final fields for subclass bindings to fill: ten
 * digit buttons, a backspace frame, a submit MaterialButton and a fingerprint image. The
 * constructor only stores each view it is given and tells ViewDataBinding to track no observable
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class KeypadBaseBinding extends ViewDataBinding {
   public final FrameLayout backspace;
   public final AppCompatImageView fingerprint;
   public final AppCompatButton key0;
   public final AppCompatButton key1;
   public final AppCompatButton key2;
   public final AppCompatButton key3;
   public final AppCompatButton key4;
   public final AppCompatButton key5;
   public final AppCompatButton key6;
   public final AppCompatButton key7;
   public final AppCompatButton key8;
   public final AppCompatButton key9;
   public final MaterialButton submit;

   /**
    * Parameters run key1 to key9, then key0, then backspace, submit and fingerprint; a caller that
    * passes the digits from 0 to 9 instead would shift every key field by one.
    */
   public KeypadBaseBinding(Object bindingComponent, View root, AppCompatButton key1, AppCompatButton key2, AppCompatButton key3, AppCompatButton key4, AppCompatButton key5, AppCompatButton key6, AppCompatButton key7, AppCompatButton key8, AppCompatButton key9, AppCompatButton key0, FrameLayout backspace, MaterialButton submit, AppCompatImageView fingerprint) {
      // The 0 is the count of observable fields the binding tracks.
      super(bindingComponent, root, 0);
      this.key1 = key1;
      this.key2 = key2;
      this.key3 = key3;
      this.key4 = key4;
      this.key5 = key5;
      this.key6 = key6;
      this.key7 = key7;
      this.key8 = key8;
      this.key9 = key9;
      this.key0 = key0;
      this.backspace = backspace;
      this.submit = submit;
      this.fingerprint = fingerprint;
   }
}
