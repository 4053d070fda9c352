/*
 * Holds the views of a message-status row: two status images, the row's LinearLayout and three
 * text views for dates and status text, all set once.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class MessageStatusBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageStatus;

  @NonNull
  public final AppCompatImageView imageStatusCheck;

  @NonNull
  public final LinearLayout status;

  @NonNull
  public final AppCompatTextView textDate;

  @NonNull
  public final AppCompatTextView textDateAlone;

  @NonNull
  public final AppCompatTextView textStatus;

  /**
   * The two images and the three text views share types, so their order here is the only thing
   * that tells them apart.
   */
  public MessageStatusBinding(Object _bindingComponent, View _root,
      AppCompatImageView imageStatus, AppCompatImageView imageStatusCheck, LinearLayout status,
      AppCompatTextView textDate, AppCompatTextView textDateAlone,
      AppCompatTextView textStatus) {
    // The local-field count is 0 because no observable data is bound.
    super(_bindingComponent, _root, 0);
    this.imageStatus = imageStatus;
    this.imageStatusCheck = imageStatusCheck;
    this.status = status;
    this.textDate = textDate;
    this.textDateAlone = textDateAlone;
    this.textStatus = textStatus;
  }
}
