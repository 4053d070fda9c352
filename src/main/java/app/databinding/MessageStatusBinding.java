package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a message status row with two status icons, a status text and two separate date
 * labels, textDate and textDateAlone.
 */
public abstract class MessageStatusBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icReplyContent;

  @NonNull
  public final AppCompatImageView ivReply;

  @NonNull
  public final LinearLayout status;

  @NonNull
  public final AppCompatTextView tvReplyMessage;

  @NonNull
  public final AppCompatTextView tvReplyName;

  @NonNull
  public final AppCompatTextView tvReplyType;

  public MessageStatusBinding(Object _bindingComponent, View _root,
      AppCompatImageView imageStatus, AppCompatImageView imageStatusCheck, LinearLayout status,
      AppCompatTextView textDate, AppCompatTextView textDateAlone,
      AppCompatTextView textStatus) {
    // Zero observed fields, since none of the six fields is a nested binding.
    super(_bindingComponent, _root, 0);
    this.icReplyContent = imageStatus;
    this.ivReply = imageStatusCheck;
    this.status = status;
    this.tvReplyMessage = textDate;
    this.tvReplyName = textDateAlone;
    this.tvReplyType = textStatus;
  }
}
