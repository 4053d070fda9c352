/*
 * Gives typed access to four text views of a two-button message layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FourTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvCancelButton;

  @NonNull
  public final AppCompatTextView tvConfirmButton;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  public FourTextBinding(Object _bindingComponent, View _root,
      AppCompatTextView premiumAccessText, AppCompatTextView premiumDescription,
      AppCompatTextView premiumPrice, AppCompatTextView premiumTitle) {
    // Arguments are stored by position, not by name: the first becomes tvCancelButton, the second
    // tvConfirmButton, the third tvMessage and the fourth tvTitle.
    super(_bindingComponent, _root, 0);
    this.tvCancelButton = premiumAccessText;
    this.tvConfirmButton = premiumDescription;
    this.tvMessage = premiumPrice;
    this.tvTitle = premiumTitle;
  }
}
