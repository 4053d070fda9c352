package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for four premium texts: access, description, price and title. All are AppCompatTextView,
 * so a swap in the constructor call compiles but fills the wrong field.
 */
public abstract class FourTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView premiumAccessText;

  @NonNull
  public final AppCompatTextView premiumDescription;

  @NonNull
  public final AppCompatTextView premiumPrice;

  @NonNull
  public final AppCompatTextView premiumTitle;

  public FourTextBinding(Object _bindingComponent, View _root,
      AppCompatTextView premiumAccessText, AppCompatTextView premiumDescription,
      AppCompatTextView premiumPrice, AppCompatTextView premiumTitle) {
    super(_bindingComponent, _root, 0);
    this.premiumAccessText = premiumAccessText;
    this.premiumDescription = premiumDescription;
    this.premiumPrice = premiumPrice;
    this.premiumTitle = premiumTitle;
  }
}
