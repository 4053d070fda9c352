/*
 * Abstract data-binding base for a screen pairing the app's GcToolbar with a WebView inside a
 * CoordinatorLayout. Each view is kept in a same-named public final field, and nothing is
 * observed.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import gochat.thai.app.presentation.customview.GcToolbar;

public abstract class WebViewToolbarBinding extends ViewDataBinding {

  public WebViewToolbarBinding(Object component, View view, CoordinatorLayout coor, GcToolbar toolbar, WebView webView) {
    super(component, view, 0);
    this.coor = coor;
    this.toolbar = toolbar;
    this.webView = webView;
  }


  public final CoordinatorLayout coor;

  public final GcToolbar toolbar;

  public final WebView webView;
}
