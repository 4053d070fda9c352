/*
 * Holds the views of a chat search screen: a coordinator root, a ChrToolbar, search bars for the
 * toolbar and the bottom, and a GcToolbar. The one coordinator view is exposed under two field
 * names.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import gochat.thai.app.presentation.customview.ChrToolbar;
import gochat.thai.app.presentation.customview.GcToolbar;
import gochat.thai.app.presentation.customview.weight.search_text.ChatSearchBottomXML;
import gochat.thai.app.presentation.customview.weight.search_text.ChatSearchToolbarXML;

public abstract class ChatSearchBinding extends ViewDataBinding {

    public final CoordinatorLayout root;

    public final ChrToolbar toolbar;

    public final ChatSearchBottomXML bottomSearch;

    public final ChatSearchToolbarXML toolbarSearch;

    public final GcToolbar gcToolbar;
    /** The root CoordinatorLayout under the name the activity_chat_room binding gives it. */
    public final CoordinatorLayout container;

    public ChatSearchBinding(Object _bindingComponent, View _root,
            CoordinatorLayout root,
            ChrToolbar toolbar,
            ChatSearchBottomXML bottomSearch,
            ChatSearchToolbarXML toolbarSearch,
            GcToolbar gcToolbar) {
        // A local field count of 0, so nothing here is observed.
        super(_bindingComponent, _root, 0);
        this.root = root;
        this.toolbar = toolbar;
        this.bottomSearch = bottomSearch;
        this.toolbarSearch = toolbarSearch;
        this.gcToolbar = gcToolbar;
        // container and root refer to the same CoordinatorLayout instance, so changes made through
        // either name reach one view.
        this.container = root;
    }
}
