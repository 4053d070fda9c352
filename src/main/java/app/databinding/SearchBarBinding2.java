/*
 * Holds the views of a search bar: a text field, search and clear icons in their frames, left and
 * right layouts, and title and subtitle texts. A subclass resolves the views and passes them to
 * the constructor, which stores each in a final field. No variables or observable fields are
 * bound.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBinding2 extends ViewDataBinding {
  public final FrameLayout clearFrame;

  public final FrameLayout searchFrame;

  public final AppCompatImageView searchIcon;

  public final AppCompatImageView clearIcon;

  public final RelativeLayout leftLayout;

  public final RelativeLayout rightLayout;

  public final AppCompatEditText searchEdit;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public SearchBarBinding2(Object _bindingComponent, View _root,
      AppCompatEditText searchEdit, FrameLayout clearFrame, FrameLayout searchFrame,
      AppCompatImageView searchIcon, AppCompatImageView clearIcon, RelativeLayout leftLayout,
      RelativeLayout rightLayout, AppCompatTextView titleText, AppCompatTextView subtitleText) {
    // Zero observable local fields, so the base never watches any field for changes.
    super(_bindingComponent, _root, 0);
    // Fields are set from arguments only and nothing is looked up by id, so a null argument stays
    // null.
    this.searchEdit = searchEdit;
    this.clearFrame = clearFrame;
    this.searchFrame = searchFrame;
    this.searchIcon = searchIcon;
    this.clearIcon = clearIcon;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
