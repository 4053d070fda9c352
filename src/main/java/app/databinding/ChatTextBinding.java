/*
 * Holds a row's views (two image views, a container and three text views) as final fields for
 * subclasses. It adds no binding logic of its own and is abstract, so a concrete subclass supplies
 * executeBindings and the other binding methods.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ChatTextBinding extends ViewDataBinding {

  public final AppCompatImageView ivFirst;

  public final AppCompatImageView ivSecond;

  public final LinearLayout lnContainer;

  public final AppCompatTextView tvTitle;

  public final AppCompatTextView tvSubtitle;

  public final AppCompatTextView tvDetail;

  public ChatTextBinding(Object _bindingComponent, View _root,
      AppCompatImageView ivFirst, AppCompatImageView ivSecond, LinearLayout lnContainer,
      AppCompatTextView tvTitle, AppCompatTextView tvSubtitle, AppCompatTextView tvDetail) {
    // Passes 0 as the local observable field count, so no fields are watched for changes.
    super(_bindingComponent, _root, 0);
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.lnContainer = lnContainer;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvDetail = tvDetail;
  }
}
