package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Holds eleven view references. The two RelativeLayouts and the three text views share types, so
 * swapping same-typed arguments still compiles but wires the wrong views.
 */
public abstract class SelectionDialogBinding extends ViewDataBinding {

  public final MaterialButton btnAction;
  public final MaterialButton btnRetry;
  public final AppCompatImageView ivClose;
  public final View ivLine;
  public final RelativeLayout lnContent;
  public final RelativeLayout lnRetry;
  public final CircularProgressIndicator progressBar;
  public final RecyclerView rvItems;
  public final AppCompatTextView tvShare;
  public final AppCompatTextView tvStickerBy;
  public final AppCompatTextView tvStickerName;

  /**
   * Arguments are stored in the order received. A subclass must match this order exactly, because
   * nothing checks it at runtime.
   */
  public SelectionDialogBinding(
    Object component,
    View view,
    MaterialButton confirmButton,
    MaterialButton cancelButton,
    AppCompatImageView icon,
    View divider,
    RelativeLayout rootLayout,
    RelativeLayout headerLayout,
    CircularProgressIndicator progressIndicator,
    RecyclerView recyclerView,
    AppCompatTextView titleText,
    AppCompatTextView subtitleText,
    AppCompatTextView countText
  ) {
    // Zero observable local fields, so no observable data is tracked.
    super(component, view, 0);

    this.btnAction = confirmButton;
    this.btnRetry = cancelButton;
    this.ivClose = icon;
    this.ivLine = divider;
    this.lnContent = rootLayout;
    this.lnRetry = headerLayout;
    this.progressBar = progressIndicator;
    this.rvItems = recyclerView;
    this.tvShare = titleText;
    this.tvStickerBy = subtitleText;
    this.tvStickerName = countText;
  }
}
