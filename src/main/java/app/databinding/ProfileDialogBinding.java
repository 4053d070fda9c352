/*
 * Abstract holder for nine views of a dialog layout: two buttons, a frame, a header image, two
 * linear layouts and three text views. A concrete subclass supplies the views, and the base class
 * gets the root with 0 observed fields. Every field is final and set once.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ProfileDialogBinding extends ViewDataBinding {
  public final MaterialButton aceptar;
  public final MaterialButton cancelar;
  public final FrameLayout frameLayout;
  public final AppCompatImageView ivRafHeader;
  public final LinearLayout llAgregarDetalleTotal;
  public final LinearLayout llVerDetalleTotal;
  public final AppCompatTextView tvRafDescription;
  public final AppCompatTextView tvRafTitle;
  public final AppCompatTextView tvTextoTotal;
  
  public ProfileDialogBinding(Object bindingComponent, View view, MaterialButton msgLimitButton0,
                                 MaterialButton msgLimitButton1, FrameLayout frameLayout0, AppCompatImageView appCompatImageView0,
                                 LinearLayout linearLayout0, LinearLayout linearLayout1, AppCompatTextView appCompatTextView0,
                                 AppCompatTextView appCompatTextView1, AppCompatTextView appCompatTextView2) {
    // The 0 is the count of observable fields that ViewDataBinding tracks.
    super(bindingComponent, view, 0);
    // The first button argument becomes aceptar and the second becomes cancelar, so callers must
    // pass them in that order.
    this.aceptar = msgLimitButton0;
    this.cancelar = msgLimitButton1;
    this.frameLayout = frameLayout0;
    this.ivRafHeader = appCompatImageView0;
    this.llAgregarDetalleTotal = linearLayout0;
    this.llVerDetalleTotal = linearLayout1;
    this.tvRafDescription = appCompatTextView0;
    this.tvRafTitle = appCompatTextView1;
    this.tvTextoTotal = appCompatTextView2;
  }
  
}
