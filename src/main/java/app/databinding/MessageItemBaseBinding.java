/*
 * Holds the views of a chat message row as public final fields for subclass bindings: avatar,
 * status icon, panels, reply and link-preview containers, message text, title and view-all text.
 * The constructor stores the views passed in, under different names, and looks up the resend
 * button itself by id. No observable fields are tracked.
 */
package app.databinding;

import com.snocko.goochat.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import gochat.thai.app.presentation.customview.MessageTextView;

public abstract class MessageItemBaseBinding extends ViewDataBinding {
   /** The row's btnResend (found in the layout by id). */
   public final View btnResend;

   public final AppCompatImageView avatar;
   public final ConstraintLayout bottomLayout;
   public final LinearLayout linkPreviewContainerView;
   public final FrameLayout replyContainerView;
   public final LinearLayout lnChecker;
   public final ConstraintLayout lnContent;
   public final MessageTextView tvMessage;
   public final LinearLayout rightPanel;
   public final AppCompatImageView statusIcon;
   public final AppCompatTextView tvViewAll;
   public final LinearLayout textContainer;
   public final AppCompatTextView titleText;

   /**
    * Parameter names differ from the fields: contentLayout goes to linkPreviewContainerView,
    * leftPanel to lnChecker, middleLayout to lnContent, frame to replyContainerView, messageText
    * to tvMessage and subtitleText to tvViewAll.
    */
   public MessageItemBaseBinding(Object bindingComponent, View root, AppCompatImageView avatar, ConstraintLayout bottomLayout, AppCompatImageView statusIcon, LinearLayout contentLayout, LinearLayout leftPanel, ConstraintLayout middleLayout, LinearLayout rightPanel, FrameLayout frame, LinearLayout textContainer, MessageTextView messageText, AppCompatTextView titleText, AppCompatTextView subtitleText) {
      // The 0 is the count of observable fields the binding tracks.
      super(bindingComponent, root, 0);
      // findViewById searches the whole tree under root and returns null when no view has that id,
      // so btnResend can be null.
      this.btnResend = root.findViewById(R.id.btn_resend);
      this.avatar = avatar;
      this.bottomLayout = bottomLayout;
      this.linkPreviewContainerView = contentLayout;
      this.lnChecker = leftPanel;
      this.lnContent = middleLayout;
      this.rightPanel = rightPanel;
      this.statusIcon = statusIcon;
      this.replyContainerView = frame;
      this.textContainer = textContainer;
      this.tvMessage = messageText;
      this.titleText = titleText;
      this.tvViewAll = subtitleText;
   }
}
