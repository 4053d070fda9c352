/*
 * Holds the progress bar and percentage text views of a circular progress layout for subclasses to
 * set up.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import gochat.thai.app.utils.CircleProgressBar;

public abstract class CircleProgressBinding extends ViewDataBinding {
  public final CircleProgressBar customProgressBar;

  public final AppCompatTextView percentText;

  public CircleProgressBinding(Object _bindingComponent, View _root,
      CircleProgressBar progressBar, AppCompatTextView percentText) {
    // 0 tells the base class that no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.customProgressBar = progressBar;
    this.percentText = percentText;
  }
}
