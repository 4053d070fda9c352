/*
 * Holds eleven views that a subclass passes in: three FrameLayouts, an image, a LinearLayout, a
 * RecyclerView and five text views. The local field count of 0 means no observable fields are
 * tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListLayoutBinding extends ViewDataBinding {

  public final FrameLayout frameOne;

  public final FrameLayout frameTwo;

  public final FrameLayout frameThree;

  public final AppCompatImageView iconImage;

  public final LinearLayout emptyPanel;

  public final RecyclerView listView;

  public final AppCompatTextView titleOne;

  public final AppCompatTextView titleTwo;

  public final AppCompatTextView titleThree;

  public final AppCompatTextView titleFour;

  public final AppCompatTextView titleFive;

  /**
   * Arguments are stored by position. The three FrameLayout and five AppCompatTextView parameters
   * share types, so passing them in another order still compiles but changes which view each field
   * holds.
   */
  public ListLayoutBinding(Object _bindingComponent, View _root,
      FrameLayout frameOne, FrameLayout frameTwo, FrameLayout frameThree,
      AppCompatImageView iconImage, LinearLayout emptyPanel,
      RecyclerView listView, AppCompatTextView titleOne,
      AppCompatTextView titleTwo, AppCompatTextView titleThree,
      AppCompatTextView titleFour, AppCompatTextView titleFive) {
    super(_bindingComponent, _root, 0);
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.frameThree = frameThree;
    this.iconImage = iconImage;
    this.emptyPanel = emptyPanel;
    this.listView = listView;
    this.titleOne = titleOne;
    this.titleTwo = titleTwo;
    this.titleThree = titleThree;
    this.titleFour = titleFour;
    this.titleFive = titleFive;
  }
}
