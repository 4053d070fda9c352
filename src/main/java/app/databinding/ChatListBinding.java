package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import gochat.thai.app.presentation.customview.GcToolbar;

/**
 * Chat list screen binding: root, list, toolbar and empty-state text. A count of 0 means no
 * observable fields are tracked.
 */
public abstract class ChatListBinding extends ViewDataBinding
{
    public final CoordinatorLayout coordinatorLayoutRoot;
    public final RecyclerView rvItems;
    public final GcToolbar toolbar;
    public final AppCompatTextView tvName;

    public ChatListBinding(Object obj, View view,
            CoordinatorLayout coordinatorLayoutRoot,
            RecyclerView recyclerViewList,
            GcToolbar toolbarMain,
            AppCompatTextView textViewEmpty)
    {
        super(obj, view, 0);

        this.coordinatorLayoutRoot = coordinatorLayoutRoot;
        this.rvItems = recyclerViewList;
        this.toolbar = toolbarMain;
        this.tvName = textViewEmpty;
    }
}
