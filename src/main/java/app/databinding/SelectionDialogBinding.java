/*
 * Holds the views of a selection dialog for a generated subclass: confirm and cancel buttons, a
 * header with an icon and texts, a progress indicator and a RecyclerView. The constructor stores
 * each of the eleven views in a final field and reserves no observable field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class SelectionDialogBinding extends ViewDataBinding {

  public final MaterialButton confirmButton;
  public final MaterialButton cancelButton;
  public final AppCompatImageView icon;
  public final View divider;
  /**
   * There are two RelativeLayout fields, rootLayout and headerLayout, filled from the matching
   * constructor arguments in that order.
   */
  public final RelativeLayout rootLayout;
  public final RelativeLayout headerLayout;
  public final CircularProgressIndicator progressIndicator;
  public final RecyclerView recyclerView;
  public final AppCompatTextView titleText;
  public final AppCompatTextView subtitleText;
  public final AppCompatTextView countText;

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
    // Zero local field slots: this base class tracks no observable object.
    super(component, view, 0);

    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.icon = icon;
    this.divider = divider;
    this.rootLayout = rootLayout;
    this.headerLayout = headerLayout;
    this.progressIndicator = progressIndicator;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
  }
}
