/*
 * Abstract binding that keeps a CoordinatorLayout, a toolbar and a WebView as final fields beside
 * the root, with zero observed local fields in the ViewDataBinding base.
 */
package app.databinding;

import android.view.View;

public abstract class WebViewBinding2 extends androidx.databinding.ViewDataBinding {
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    public final gochat.thai.app.presentation.customview.GcToolbar toolbar;
    public final android.webkit.WebView webView;

    public WebViewBinding2(Object bindingComponent, View _root, androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout, gochat.thai.app.presentation.customview.GcToolbar toolbar, android.webkit.WebView webView) {
        super(bindingComponent, _root, 0);

        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
        this.webView = webView;
    }
}
