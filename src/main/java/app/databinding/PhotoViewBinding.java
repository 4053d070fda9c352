/*
 * Exposes a coordinator root and a PhotoView from the chrisbanes photoview library. Subclasses
 * pass both views in, and the local field count of 0 means nothing is observed.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

public abstract class PhotoViewBinding extends ViewDataBinding {

  public final CoordinatorLayout root;

  public final PhotoView photoView;

  public PhotoViewBinding(Object _bindingComponent, View _root,
      CoordinatorLayout root, PhotoView photoView) {
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.photoView = photoView;
  }
}
