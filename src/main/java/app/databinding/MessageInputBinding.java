/*
 * Abstract data-binding base for a message compose bar. It holds an edit text, send, emoji,
 * multiline and reply controls, light and dark toolbox rows, and containers for AI, GIF and media
 * panels. The constructor assigns every argument to a public final field, so subclasses and
 * screens reach the views directly, and it registers zero observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import gochat.thai.app.presentation.customview.CustomEditTextBoxMessage;

public abstract class MessageInputBinding extends ViewDataBinding {

  /**
   * The sixteen view arguments after component and view are copied positionally, one per field.
   * lnMediaShow lands in linearComposeToolboxContainer rather than in a field of its own name, so
   * argument order must match this list.
   */
  public MessageInputBinding(Object component, View view, FrameLayout aiComposeToolboxContainer, RelativeLayout composeToolboxTextDark, RelativeLayout composeToolboxTextEmoji, RelativeLayout composeToolboxTextLight, RelativeLayout composeToolboxTextMultiline, RelativeLayout composeToolboxTextReply, RelativeLayout composeToolboxTextSend, CustomEditTextBoxMessage editTextComposeMessage, FrameLayout gifComposeToolboxContainer, FrameLayout ivMediaShow, AppCompatImageView ivComposeTextSend, AppCompatImageView ivEmoji, AppCompatImageView ivSendMultiline, LinearLayout linearComposeSend, LinearLayout lnMediaShow, LinearLayout messageEditTextContainer) {
    super(component, view, 0);
    this.aiComposeToolboxContainer = aiComposeToolboxContainer;
    this.composeToolboxTextDark = composeToolboxTextDark;
    this.composeToolboxTextEmoji = composeToolboxTextEmoji;
    this.composeToolboxTextLight = composeToolboxTextLight;
    this.composeToolboxTextMultiline = composeToolboxTextMultiline;
    this.composeToolboxTextReply = composeToolboxTextReply;
    this.composeToolboxTextSend = composeToolboxTextSend;
    this.editTextComposeMessage = editTextComposeMessage;
    this.gifComposeToolboxContainer = gifComposeToolboxContainer;
    this.ivMediaShow = ivMediaShow;
    this.ivComposeTextSend = ivComposeTextSend;
    this.ivEmoji = ivEmoji;
    this.ivSendMultiline = ivSendMultiline;
    this.linearComposeSend = linearComposeSend;
    this.linearComposeToolboxContainer = lnMediaShow;
    this.messageEditTextContainer = messageEditTextContainer;
  }


  /**
   * The AI, GIF and ivMediaShow FrameLayouts are only held here; nothing in this class places
   * content into them.
   */
  public final FrameLayout aiComposeToolboxContainer;

  public final RelativeLayout composeToolboxTextDark;

  public final RelativeLayout composeToolboxTextEmoji;

  public final RelativeLayout composeToolboxTextLight;

  public final RelativeLayout composeToolboxTextMultiline;

  public final RelativeLayout composeToolboxTextReply;

  public final RelativeLayout composeToolboxTextSend;

  /**
   * This is the one field typed with the app's CustomEditTextBoxMessage instead of a platform or
   * AndroidX widget.
   */
  public final CustomEditTextBoxMessage editTextComposeMessage;

  public final FrameLayout gifComposeToolboxContainer;

  public final FrameLayout ivMediaShow;

  public final AppCompatImageView ivComposeTextSend;

  public final AppCompatImageView ivEmoji;

  public final AppCompatImageView ivSendMultiline;

  public final LinearLayout linearComposeSend;

  public final LinearLayout linearComposeToolboxContainer;

  public final LinearLayout messageEditTextContainer;
}
