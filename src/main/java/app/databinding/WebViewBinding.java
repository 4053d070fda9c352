/*
 * Holds an action button, a message text view and a web view for subclasses to set up.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class WebViewBinding extends ViewDataBinding {
  public final MaterialButton actionButton;

  public final AppCompatTextView messageText;

  public final WebView webView;

  public WebViewBinding(Object _bindingComponent, View _root, MaterialButton actionButton,
      AppCompatTextView messageText, WebView webView) {
    // 0 means the base class tracks no observable fields.
    super(_bindingComponent, _root, 0);
    // Views are stored in parameter order, so callers must pass them in this order.
    this.actionButton = actionButton;
    this.messageText = messageText;
    this.webView = webView;
  }
}
