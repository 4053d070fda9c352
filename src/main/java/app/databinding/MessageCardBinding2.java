/*
 * Exposes the views of a message card: frames, a RelativeLayout container, image and text views,
 * and eight SettingsBinding2 fields, one per card action. The constructor stores each argument
 * under its own name and nothing changes afterwards. Unlike most bindings in this package, it
 * passes a nonzero local-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class MessageCardBinding2 extends ViewDataBinding {
  @NonNull
  public final FrameLayout checkerFrame;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FrameLayout crossComponent;

  @NonNull
  public final FrameLayout crossItem;

  /**
   * This field and the seven after it are typed as SettingsBinding2 rather than as views, so their
   * views are reached through each of them.
   */
  @NonNull
  public final SettingsBinding2 crossItemClose;

  @NonNull
  public final SettingsBinding2 crossItemForwardCount;

  @NonNull
  public final SettingsBinding2 crossItemMessageDetails;

  @NonNull
  public final SettingsBinding2 crossItemNavigationExtract;

  @NonNull
  public final SettingsBinding2 crossItemNavigationRedoSend;

  @NonNull
  public final SettingsBinding2 crossItemNavigationReply;

  @NonNull
  public final SettingsBinding2 crossItemNavigationSelectList;

  @NonNull
  public final SettingsBinding2 crossItemRemaining;

  @NonNull
  public final AppCompatImageView imagePhoto;

  @NonNull
  public final AppCompatImageView imageSign;

  @NonNull
  public final AppCompatTextView textCount;

  @NonNull
  public final AppCompatTextView textMessage;

  @NonNull
  public final AppCompatTextView textMessageDate;

  @NonNull
  public final AppCompatTextView textSender;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Arguments arrive in declaration order. Several share a type, such as the eight
   * SettingsBinding2 values and five AppCompatTextViews, so a swap compiles and only shows up at
   * run time.
   */
  public MessageCardBinding2(Object _bindingComponent, View _root,
      FrameLayout checkerFrame, RelativeLayout container, FrameLayout crossComponent,
      FrameLayout crossItem, SettingsBinding2 crossItemClose,
      SettingsBinding2 crossItemForwardCount, SettingsBinding2 crossItemMessageDetails,
      SettingsBinding2 crossItemNavigationExtract, SettingsBinding2 crossItemNavigationRedoSend,
      SettingsBinding2 crossItemNavigationReply, SettingsBinding2 crossItemNavigationSelectList,
      SettingsBinding2 crossItemRemaining, AppCompatImageView imagePhoto,
      AppCompatImageView imageSign, AppCompatTextView textCount, AppCompatTextView textMessage,
      AppCompatTextView textMessageDate, AppCompatTextView textSender,
      AppCompatTextView textTitle) {
    // The 8 is the local-field count for which ViewDataBinding allocates tracking slots, and it
    // equals the number of SettingsBinding2 fields this class holds.
    super(_bindingComponent, _root, 8);
    this.checkerFrame = checkerFrame;
    this.container = container;
    this.crossComponent = crossComponent;
    this.crossItem = crossItem;
    this.crossItemClose = crossItemClose;
    this.crossItemForwardCount = crossItemForwardCount;
    this.crossItemMessageDetails = crossItemMessageDetails;
    this.crossItemNavigationExtract = crossItemNavigationExtract;
    this.crossItemNavigationRedoSend = crossItemNavigationRedoSend;
    this.crossItemNavigationReply = crossItemNavigationReply;
    this.crossItemNavigationSelectList = crossItemNavigationSelectList;
    this.crossItemRemaining = crossItemRemaining;
    this.imagePhoto = imagePhoto;
    this.imageSign = imageSign;
    this.textCount = textCount;
    this.textMessage = textMessage;
    this.textMessageDate = textMessageDate;
    this.textSender = textSender;
    this.textTitle = textTitle;
  }
}
