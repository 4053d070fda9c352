/*
 * Abstract data-binding base for a dialog layout with a title, a message, an action button and two
 * further text views named left and right. The constructor copies each argument into a matching
 * public final field and observes nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogActionBinding extends ViewDataBinding {

  /**
   * tv_firm_content_right comes before tv_firm_content_left in the parameter list, so callers must
   * pass the right view fifth and the left view sixth.
   */
  public DialogActionBinding(Object component, View view, RelativeLayout rl_content, AppCompatTextView tv_title, AppCompatTextView tv_message_dialog, AppCompatButton btn_action_dialog, AppCompatTextView tv_firm_content_right, AppCompatTextView tv_firm_content_left) {
    super(component, view, 0);
    this.rl_content = rl_content;
    this.tv_title = tv_title;
    this.tv_message_dialog = tv_message_dialog;
    this.btn_action_dialog = btn_action_dialog;
    this.tv_firm_content_left = tv_firm_content_left;
    this.tv_firm_content_right = tv_firm_content_right;
  }


  public final AppCompatButton btn_action_dialog;

  public final AppCompatTextView tv_firm_content_left;

  public final AppCompatTextView tv_firm_content_right;

  public final RelativeLayout rl_content;

  public final AppCompatTextView tv_message_dialog;

  public final AppCompatTextView tv_title;
}
