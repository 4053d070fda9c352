/*
 * Holds a root LinearLayout with a ProgressBar and a TextView label, so callers can show progress
 * and text together.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressTextBinding extends ViewDataBinding {
    public final TextView labelText;
    public final ProgressBar progressBar;

    public ProgressTextBinding(Object object, View view, LinearLayout linearLayout, ProgressBar progressBar, TextView textView) {
        super(object, view, 0);
        this.rootLayout = linearLayout;
        this.progressBar = progressBar;
        this.labelText = textView;
    }

    /**
     * This field is declared after the constructor; as a final field it is still assigned there.
     */
    public final LinearLayout rootLayout;
}
