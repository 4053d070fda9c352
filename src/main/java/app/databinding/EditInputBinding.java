/*
 * Holds the views of a text-input screen: a coordinator, an edit field with a clear button, header
 * and footer areas, footer text and a toolbar. Its only logic is the constructor, which stores
 * each argument. The 0 passed to ViewDataBinding means no observable local fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EditInputBinding extends ViewDataBinding  {

    public final androidx.appcompat.widget.AppCompatImageView clearButton;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    public final android.widget.LinearLayout footerLayout;
    public final android.widget.TextView footerText;
    public final android.widget.LinearLayout headerLayout;
    public final android.widget.EditText inputText;
    public final gochat.thai.app.presentation.customview.GcToolbar toolbar;

    /**
     * Arguments are positional. headerLayout and footerLayout are adjacent LinearLayout
     * parameters, so swapping them compiles but wires the wrong views.
     */
    public EditInputBinding(Object bindingComponent, View root
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
        , android.widget.EditText inputText
        , androidx.appcompat.widget.AppCompatImageView clearButton
        , android.widget.LinearLayout headerLayout
        , android.widget.LinearLayout footerLayout
        , gochat.thai.app.presentation.customview.GcToolbar toolbar
        , android.widget.TextView footerText
        ) {
        super(bindingComponent, root, 0);
        this.coordinator = coordinator;
        this.inputText = inputText;
        this.clearButton = clearButton;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.toolbar = toolbar;
        this.footerText = footerText;
    }
}
