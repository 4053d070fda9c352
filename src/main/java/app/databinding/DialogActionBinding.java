package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of an action dialog layout. The trailing 0 means no observed fields.
 */
public abstract class DialogActionBinding extends ViewDataBinding {

  /**
   * tv_firm_content_right comes before tv_firm_content_left in the arguments. Swapping those two
   * same-typed arguments compiles but binds the wrong view.
   */
  public DialogActionBinding(Object component, View view, RelativeLayout rl_content, AppCompatTextView tv_title, AppCompatTextView tv_message_dialog, AppCompatButton btn_action_dialog, AppCompatTextView tv_firm_content_right, AppCompatTextView tv_firm_content_left) {
    super(component, view, 0);
    this.rlPrivacyInfo = rl_content;
    this.tvLeft = tv_title;
    this.tvMessage = tv_message_dialog;
    this.tvRight = btn_action_dialog;
    this.tvTitle = tv_firm_content_left;
    this.tvSubTitle = tv_firm_content_right;
  }


  public final AppCompatButton tvRight;

  public final AppCompatTextView tvTitle;

  public final AppCompatTextView tvSubTitle;

  public final RelativeLayout rlPrivacyInfo;

  public final AppCompatTextView tvMessage;

  public final AppCompatTextView tvLeft;
}
