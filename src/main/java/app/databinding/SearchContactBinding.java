/*
 * Holds the views of a contact search screen as final fields set once in the constructor. These
 * are the coordinator root, a search edit text, two frames, two image views, the content row, the
 * contacts RecyclerView, the toolbar and an empty-state text. Each parameter fills the field of
 * the same name, so subclasses must pass the ten views in declaration order.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import gochat.thai.app.presentation.customview.GcEdittext;
import gochat.thai.app.presentation.customview.GcToolbar;

public abstract class SearchContactBinding extends ViewDataBinding
{
    public final CoordinatorLayout coordinatorLayoutRoot;
    public final GcEdittext editTextSearch;
    public final FrameLayout frameLayoutFirst;
    public final FrameLayout frameLayoutSecond;
    public final AppCompatImageView imageViewFirst;
    public final AppCompatImageView imageViewSecond;
    public final LinearLayout linearLayoutContent;
    public final RecyclerView recyclerViewContacts;
    public final GcToolbar toolbarMain;
    public final AppCompatTextView textViewEmpty;

    public SearchContactBinding(Object obj, View view,
            CoordinatorLayout coordinatorLayoutRoot,
            GcEdittext editTextSearch,
            FrameLayout frameLayoutFirst,
            FrameLayout frameLayoutSecond,
            AppCompatImageView imageViewFirst,
            AppCompatImageView imageViewSecond,
            LinearLayout linearLayoutContent,
            RecyclerView recyclerViewContacts,
            GcToolbar toolbarMain,
            AppCompatTextView textViewEmpty)
    {
        // No observable local fields are tracked by the base class for this binding.
        super(obj, view, 0);
        this.coordinatorLayoutRoot = coordinatorLayoutRoot;
        this.editTextSearch = editTextSearch;
        this.frameLayoutFirst = frameLayoutFirst;
        this.frameLayoutSecond = frameLayoutSecond;
        this.imageViewFirst = imageViewFirst;
        this.imageViewSecond = imageViewSecond;
        this.linearLayoutContent = linearLayoutContent;
        this.recyclerViewContacts = recyclerViewContacts;
        this.toolbarMain = toolbarMain;
        this.textViewEmpty = textViewEmpty;
    }
}
