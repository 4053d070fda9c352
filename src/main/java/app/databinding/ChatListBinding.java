/*
 * Exposes the views of a chat list screen as final fields set once in the constructor: the
 * coordinator root, the list RecyclerView, the toolbar and the empty-state text. Code that shows
 * the list or the empty message reaches these views through the fields instead of searching by id.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import gochat.thai.app.presentation.customview.GcToolbar;

public abstract class ChatListBinding extends ViewDataBinding
{
    public final CoordinatorLayout coordinatorLayoutRoot;
    public final RecyclerView recyclerViewList;
    public final GcToolbar toolbarMain;
    public final AppCompatTextView textViewEmpty;

    public ChatListBinding(Object obj, View view,
            CoordinatorLayout coordinatorLayoutRoot,
            RecyclerView recyclerViewList,
            GcToolbar toolbarMain,
            AppCompatTextView textViewEmpty)
    {
        // Zero observable local fields, so nothing in this binding triggers a rebind on its own.
        super(obj, view, 0);

        this.coordinatorLayoutRoot = coordinatorLayoutRoot;
        this.recyclerViewList = recyclerViewList;
        this.toolbarMain = toolbarMain;
        this.textViewEmpty = textViewEmpty;
    }
}
