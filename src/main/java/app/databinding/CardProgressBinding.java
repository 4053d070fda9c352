/*
 * Holds direct references to the views of a card row that shows a circular progress indicator,
 * title and message texts, icons and an unsent area, so callers can reach them without repeated
 * lookups. Most views arrive in the constructor already resolved, and each is copied into a final
 * field, several under a different name. The three button views are looked up from the root by id
 * instead. No variables or observable fields are bound, so the class only holds views on top of
 * the data binding base.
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

import com.google.android.material.card.MaterialCardView;

import gochat.thai.app.utils.CircleProgressBar;

/**
 * Abstract, so an instance comes from a concrete subclass that resolves the views and calls this
 * constructor.
 */
public abstract class CardProgressBinding extends ViewDataBinding {
  /** The row's btnStatus, btnAction, btnCancel (found in the layout by id). */
  public final View btnStatus;
  public final View btnAction;
  public final View btnCancel;

  public final MaterialCardView cardView;

  public final CircleProgressBar customProgressBar;

  public final FrameLayout frmCancelUpload;

  public final FrameLayout frmImage;

  public final AppCompatImageView leftIcon;

  public final AppCompatImageView rightIcon;

  public final LinearLayout lnChecker;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout footerLayout;

  public final LinearLayout headerLayout;

  public final LinearLayout bodyLayout;

  public final LinearLayout actionLayout;

  public final FrameLayout extraFrame;

  public final LinearLayout extraLayout;

  public final AppCompatTextView titleText;

  public final AppCompatTextView messageText;

  public final FrameLayout unsentContainerView;

  public final LinearLayout unsentView;

  public CardProgressBinding(Object _bindingComponent, View _root,
      MaterialCardView cardView, CircleProgressBar progressBar, FrameLayout leftFrame,
      FrameLayout rightFrame, AppCompatImageView leftIcon, AppCompatImageView rightIcon,
      AppCompatImageView bottomLeftIcon, LinearLayout topLayout, ConstraintLayout contentLayout,
      ConstraintLayout footerLayout, LinearLayout headerLayout, LinearLayout bodyLayout,
      LinearLayout actionLayout, FrameLayout extraFrame, LinearLayout extraLayout,
      AppCompatTextView titleText, AppCompatTextView messageText, FrameLayout bottomFrame,
      LinearLayout bottomLayout) {
    // The last argument is the count of observable local fields; zero means the base never watches
    // a field for changes.
    super(_bindingComponent, _root, 0);
    // These three are searched for by id under _root rather than passed in; findViewById returns
    // null when no descendant has that id, so these fields can be null for a layout without the
    // buttons.
    this.btnStatus = _root.findViewById(R.id.btn_status);
    this.btnAction = _root.findViewById(R.id.btn_action);
    this.btnCancel = _root.findViewById(R.id.btn_cancel);
    this.cardView = cardView;
    // Several parameters are stored under other names: progressBar becomes customProgressBar,
    // leftFrame becomes frmCancelUpload, rightFrame becomes frmImage, topLayout becomes lnChecker,
    // bottomFrame becomes unsentContainerView and bottomLayout becomes unsentView.
    this.customProgressBar = progressBar;
    this.frmCancelUpload = leftFrame;
    this.frmImage = rightFrame;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.lnChecker = topLayout;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.actionLayout = actionLayout;
    this.extraFrame = extraFrame;
    this.extraLayout = extraLayout;
    this.titleText = titleText;
    this.messageText = messageText;
    this.unsentContainerView = bottomFrame;
    this.unsentView = bottomLayout;
  }
}
