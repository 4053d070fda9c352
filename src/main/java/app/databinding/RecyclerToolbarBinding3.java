/*
 * Holds a RecyclerView and a toolbar for a plain list screen. The constructor stores both and
 * tracks no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import gochat.thai.app.presentation.customview.GcToolbar;

public abstract class RecyclerToolbarBinding3 extends ViewDataBinding {
    public final RecyclerView itemList;
    public final GcToolbar toolbar;

    public RecyclerToolbarBinding3(Object object, View view, RecyclerView recyclerView, GcToolbar gcToolbar) {
        super(object, view, 0);
        this.itemList = recyclerView;
        this.toolbar = gcToolbar;
    }
}
