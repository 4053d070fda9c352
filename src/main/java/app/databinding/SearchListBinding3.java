/*
 * Exposes the views of a search list screen: a MaterialButton, two FrameLayouts, a header
 * LinearLayout, the RecyclerView and a GcSearchView, each assigned once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import gochat.thai.app.presentation.customview.GcSearchView;

public abstract class SearchListBinding3 extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FrameLayout decorationFrame;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final GcSearchView searchMerged;

  /**
   * contentFrame and decorationFrame are both FrameLayout, so passing them in the wrong order
   * still compiles.
   */
  public SearchListBinding3(Object _bindingComponent, View _root,
      MaterialButton button, FrameLayout contentFrame, FrameLayout decorationFrame,
      LinearLayout header, RecyclerView recycler, GcSearchView searchMerged) {
    // A count of 0 means nothing is observed and these references never change.
    super(_bindingComponent, _root, 0);
    this.button = button;
    this.contentFrame = contentFrame;
    this.decorationFrame = decorationFrame;
    this.header = header;
    this.recycler = recycler;
    this.searchMerged = searchMerged;
  }
}
