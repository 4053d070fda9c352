/*
 * Data binding base for NorroTiaBinding's layout. The constructor stores each argument in a
 * same-named final field and passes 0 local fields up, so nothing is observed. Besides plain
 * views, it holds two nested bindings, two RelativeLayout rows and one switch.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import gochat.thai.app.presentation.customview.GcToolbar;

/**
 * The fields of NorroTiaBinding's layout, one for each view that its constructor hands up, named for
 * the view ids.
 */
public abstract class AbstractNorroTiaBinding extends ViewDataBinding {
  public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
  /**
   * view2 and view3 are whole bindings of included layouts, not views; reach their inner views
   * through them.
   */
  public final ChatTextItemBinding view2;
  public final MessageItemBaseBinding view3;
  public final RelativeLayout rlBackup;
  public final RelativeLayout rlInAppBrowser;
  public final SwitchCompat swtInAppBrowser;
  public final GcToolbar toolbar;
  public final AppCompatTextView tvBackupDesc;
  /**
   * Seven size-named texts from tvXxs to tvXxl, declared in alphabetical order rather than size
   * order.
   */
  public final AppCompatTextView tvL;
  public final AppCompatTextView tvM;
  public final AppCompatTextView tvS;
  public final AppCompatTextView tvXl;
  public final AppCompatTextView tvXs;
  public final AppCompatTextView tvXxl;
  public final AppCompatTextView tvXxs;

  /**
   * The seven size-named texts share one type, so a swapped argument still compiles and binds the
   * wrong text.
   */
  public AbstractNorroTiaBinding(Object bindingComponent, View root, androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout, ChatTextItemBinding view2, MessageItemBaseBinding view3, RelativeLayout rlBackup, RelativeLayout rlInAppBrowser, SwitchCompat swtInAppBrowser, GcToolbar toolbar, AppCompatTextView tvBackupDesc, AppCompatTextView tvL, AppCompatTextView tvM, AppCompatTextView tvS, AppCompatTextView tvXl, AppCompatTextView tvXs, AppCompatTextView tvXxl, AppCompatTextView tvXxs) {
    super(bindingComponent, root, 0);
    this.rootLayout = rootLayout;
    this.view2 = view2;
    this.view3 = view3;
    this.rlBackup = rlBackup;
    this.rlInAppBrowser = rlInAppBrowser;
    this.swtInAppBrowser = swtInAppBrowser;
    this.toolbar = toolbar;
    this.tvBackupDesc = tvBackupDesc;
    this.tvL = tvL;
    this.tvM = tvM;
    this.tvS = tvS;
    this.tvXl = tvXl;
    this.tvXs = tvXs;
    this.tvXxl = tvXxl;
    this.tvXxs = tvXxs;
  }
}
