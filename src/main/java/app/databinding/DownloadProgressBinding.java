/*
 * Abstract data-binding base holding a root ConstraintLayout and the app's ProgressDownloadMedia
 * view, with no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import gochat.thai.app.presentation.customview.ProgressDownloadMedia;

public abstract class DownloadProgressBinding extends ViewDataBinding {

  /**
   * The parameter root is stored as rootView, beside progressView.
   */
  public DownloadProgressBinding(Object component, View view, ConstraintLayout root, ProgressDownloadMedia progressView) {
    super(component, view, 0);
    this.rootView = root;
    this.progressView = progressView;
  }


  public final ProgressDownloadMedia progressView;

  public final ConstraintLayout rootView;
}
