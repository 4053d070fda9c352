/*
 * Abstract data binding for a list layout that keeps final references to its views and to one
 * nested MessageItemBinding2. Its constructor only stores what the caller passes.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ChatListBinding2 extends ViewDataBinding {
  public final ConstraintLayout rootConstraintLayout;

  public final MessageItemBinding2 includedBinding;

  public final RecyclerView recyclerView;

  public final AppCompatTextView emptyTextView;

  public final FrameLayout frameLayout;

  public final LinearLayout linearLayout;

  public final LinearLayout linearLayoutBottom;

  public final ConstraintLayout constraintLayout;

  public ChatListBinding2(Object _bindingComponent, View _root,
      ConstraintLayout rootConstraintLayout, FrameLayout frameLayout,
      MessageItemBinding2 includedBinding, LinearLayout linearLayout,
      ConstraintLayout constraintLayout, LinearLayout linearLayoutBottom,
      RecyclerView recyclerView, AppCompatTextView emptyTextView) {
    // The 1 is the local field count that ViewDataBinding reserves listener slots for, so a
    // subclass can observe one local field, with id 0.
    super(_bindingComponent, _root, 1);
    this.rootConstraintLayout = rootConstraintLayout;
    this.includedBinding = includedBinding;
    this.recyclerView = recyclerView;
    this.emptyTextView = emptyTextView;
    this.frameLayout = frameLayout;
    this.linearLayout = linearLayout;
    this.linearLayoutBottom = linearLayoutBottom;
    this.constraintLayout = constraintLayout;
  }
}
