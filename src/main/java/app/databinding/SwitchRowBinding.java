/*
 * Abstract data-binding base for a row made of a RelativeLayout holding a SwitchCompat and two
 * text views named tvSpinnerText and tvSpinnerSub. Each argument goes into a same-named public
 * final field, and no fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchRowBinding extends ViewDataBinding {

  public SwitchRowBinding(Object component, View view, RelativeLayout relativeLayout, SwitchCompat toggleButton, AppCompatTextView tvSpinnerSub, AppCompatTextView tvSpinnerText) {
    super(component, view, 0);
    this.relativeLayout = relativeLayout;
    this.toggleButton = toggleButton;
    this.tvSpinnerSub = tvSpinnerSub;
    this.tvSpinnerText = tvSpinnerText;
  }


  public final RelativeLayout relativeLayout;

  public final SwitchCompat toggleButton;

  public final AppCompatTextView tvSpinnerSub;

  public final AppCompatTextView tvSpinnerText;
}
