/*
 * Exposes four views of a coordinator-rooted layout as non-null final fields filled once in the
 * constructor: the coordinator, a FrameLayout and two image views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorImageBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout frameImage;

  @NonNull
  public final AppCompatImageView imageLogo;

  @NonNull
  public final AppCompatImageView imgBackOne;

  public CoordinatorImageBinding(Object _bindingComponent, View _root,
      CoordinatorLayout coordinatorLayout, FrameLayout frameImage, AppCompatImageView imageLogo,
      AppCompatImageView imgBackOne) {
    // A local-field count of 0 means this binding observes no data and only hands out its views.
    super(_bindingComponent, _root, 0);
    this.coordinatorLayout = coordinatorLayout;
    this.frameImage = frameImage;
    this.imageLogo = imageLogo;
    this.imgBackOne = imgBackOne;
  }
}
