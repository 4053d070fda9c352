/*
 * Holds the chat options dialog's views as final fields so that a subclass can hand each one in
 * once and screens can read them directly. The constructor does no lookup. It assigns each
 * parameter to the field of the same name, so callers must pass the views in exactly this order:
 * the ten LinearLayout rows, then the ten AppCompatTextView labels, then the background view. Most
 * rows have a label with the same suffix, such as lnMute and tvMute. The exceptions are lnDialog
 * and tvTitle, which have no partner.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * The fields of ChatOptionsDialogBinding's layout, one for each view that its constructor hands up, named for
 * the view ids.
 */
public abstract class ChatOptionsBindingBase extends ViewDataBinding {
  public final LinearLayout lnChatRead;
  public final LinearLayout lnDelete;
  public final LinearLayout lnDialog;
  public final LinearLayout lnHide;
  public final LinearLayout lnLeave;
  public final LinearLayout lnMute;
  /**
   * Actions come in opposite pairs (Pin/Unpin, Mute/Unmute, Hide/Unhide), each pair with its own
   * row and label.
   */
  public final LinearLayout lnPin;
  public final LinearLayout lnUnhide;
  public final LinearLayout lnUnmute;
  public final LinearLayout lnUnpin;
  public final AppCompatTextView tvChatRead;
  public final AppCompatTextView tvDelete;
  public final AppCompatTextView tvHide;
  public final AppCompatTextView tvLeave;
  public final AppCompatTextView tvMute;
  public final AppCompatTextView tvPin;
  public final AppCompatTextView tvTitle;
  public final AppCompatTextView tvUnhide;
  public final AppCompatTextView tvUnmute;
  public final AppCompatTextView tvUnpin;
  /**
   * This is the only field typed as a plain View, and it is passed last.
   */
  public final View viewBackground;

  /**
   * The parameters are positional. Swapping two of the same type still compiles but binds the
   * wrong view to a field, since nothing checks ids.
   */
  public ChatOptionsBindingBase(Object bindingComponent, View root, LinearLayout lnChatRead, LinearLayout lnDelete, LinearLayout lnDialog, LinearLayout lnHide, LinearLayout lnLeave, LinearLayout lnMute, LinearLayout lnPin, LinearLayout lnUnhide, LinearLayout lnUnmute, LinearLayout lnUnpin, AppCompatTextView tvChatRead, AppCompatTextView tvDelete, AppCompatTextView tvHide, AppCompatTextView tvLeave, AppCompatTextView tvMute, AppCompatTextView tvPin, AppCompatTextView tvTitle, AppCompatTextView tvUnhide, AppCompatTextView tvUnmute, AppCompatTextView tvUnpin, View viewBackground) {
    // Zero observable local fields means ViewDataBinding tracks no observable variables for this
    // binding.
    super(bindingComponent, root, 0);
    this.lnChatRead = lnChatRead;
    this.lnDelete = lnDelete;
    this.lnDialog = lnDialog;
    this.lnHide = lnHide;
    this.lnLeave = lnLeave;
    this.lnMute = lnMute;
    this.lnPin = lnPin;
    this.lnUnhide = lnUnhide;
    this.lnUnmute = lnUnmute;
    this.lnUnpin = lnUnpin;
    this.tvChatRead = tvChatRead;
    this.tvDelete = tvDelete;
    this.tvHide = tvHide;
    this.tvLeave = tvLeave;
    this.tvMute = tvMute;
    this.tvPin = tvPin;
    this.tvTitle = tvTitle;
    this.tvUnhide = tvUnhide;
    this.tvUnmute = tvUnmute;
    this.tvUnpin = tvUnpin;
    this.viewBackground = viewBackground;
  }
}
