package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for a RecyclerView list with an empty-state panel, three frames and five titles.
 */
public abstract class ListLayoutBinding extends ViewDataBinding {

  public final FrameLayout frmShareAlbum;

  public final FrameLayout frmShareNote;

  public final FrameLayout frmShareOut;

  public final AppCompatImageView ivClose;

  public final LinearLayout lnBtnShareOut;

  public final RecyclerView rvItems;

  public final AppCompatTextView tvShare;

  public final AppCompatTextView tvShareAlbum;

  public final AppCompatTextView tvShareNote;

  public final AppCompatTextView tvShareOut;

  public final AppCompatTextView tvTitle;

  /**
   * The frames and the titles are same-typed runs, so argument order alone maps views to fields.
   * No SettingsBinding2 fields, hence 0 below.
   */
  public ListLayoutBinding(Object _bindingComponent, View _root,
      FrameLayout frameOne, FrameLayout frameTwo, FrameLayout frameThree,
      AppCompatImageView iconImage, LinearLayout emptyPanel,
      RecyclerView listView, AppCompatTextView titleOne,
      AppCompatTextView titleTwo, AppCompatTextView titleThree,
      AppCompatTextView titleFour, AppCompatTextView titleFive) {
    super(_bindingComponent, _root, 0);
    this.frmShareAlbum = frameOne;
    this.frmShareNote = frameTwo;
    this.frmShareOut = frameThree;
    this.ivClose = iconImage;
    this.lnBtnShareOut = emptyPanel;
    this.rvItems = listView;
    this.tvShare = titleOne;
    this.tvShareAlbum = titleTwo;
    this.tvShareNote = titleThree;
    this.tvShareOut = titleFour;
    this.tvTitle = titleFive;
  }
}
