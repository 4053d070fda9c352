/*
 * Data binding base for CallControlsBinding's layout. The constructor stores each view it receives
 * in a same-named final field and passes 0 local fields up, so nothing is observed. Screen code
 * reads the fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * The fields of CallControlsBinding's layout, one for each view that its constructor hands up, named for
 * the view ids.
 */
public abstract class CallControlsBase extends ViewDataBinding {
  /**
   * Five buttons as FrameLayouts, each with a LinearLayout of matching suffix below, for example
   * btnMute with lnMuteButton; lnButtons has no button of its own.
   */
  public final FrameLayout btnChat;
  public final FrameLayout btnDecline;
  public final FrameLayout btnJoin;
  public final FrameLayout btnMute;
  public final FrameLayout btnUnmute;
  public final AppCompatImageView ivAvatar;
  public final LinearLayout lnButtons;
  public final LinearLayout lnChatButton;
  public final LinearLayout lnDeclineButton;
  public final LinearLayout lnJoinButton;
  public final LinearLayout lnMuteButton;
  public final LinearLayout lnUnmuteButton;
  public final AppCompatTextView tvDisplayName;
  public final AppCompatTextView tvStatusMessage;

  /**
   * Eleven of the parameters are FrameLayouts or LinearLayouts, so keep this order in step with
   * the subclass call; a swap still compiles.
   */
  public CallControlsBase(Object bindingComponent, View root, FrameLayout btnChat, FrameLayout btnDecline, FrameLayout btnJoin, FrameLayout btnMute, FrameLayout btnUnmute, AppCompatImageView ivAvatar, LinearLayout lnButtons, LinearLayout lnChatButton, LinearLayout lnDeclineButton, LinearLayout lnJoinButton, LinearLayout lnMuteButton, LinearLayout lnUnmuteButton, AppCompatTextView tvDisplayName, AppCompatTextView tvStatusMessage) {
    super(bindingComponent, root, 0);
    this.btnChat = btnChat;
    this.btnDecline = btnDecline;
    this.btnJoin = btnJoin;
    this.btnMute = btnMute;
    this.btnUnmute = btnUnmute;
    this.ivAvatar = ivAvatar;
    this.lnButtons = lnButtons;
    this.lnChatButton = lnChatButton;
    this.lnDeclineButton = lnDeclineButton;
    this.lnJoinButton = lnJoinButton;
    this.lnMuteButton = lnMuteButton;
    this.lnUnmuteButton = lnUnmuteButton;
    this.tvDisplayName = tvDisplayName;
    this.tvStatusMessage = tvStatusMessage;
  }
}
