/*
 * Holds a linear root, a platform ProgressBar and title and subtitle text views as final fields,
 * with zero observable fields for the base class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBinding extends ViewDataBinding  {

    public final android.widget.LinearLayout linearRoot;
    public final android.widget.ProgressBar progressBar;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;

    /**
     * titleText and subtitleText share a type, so their argument order alone decides which view
     * each field names.
     */
    public ProgressBinding(Object bindingComponent, View root
                , android.widget.LinearLayout linearRoot
                , android.widget.ProgressBar progressBar
                , androidx.appcompat.widget.AppCompatTextView titleText
                , androidx.appcompat.widget.AppCompatTextView subtitleText
    ) {
        super(bindingComponent, root, 0);
        this.linearRoot = linearRoot;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }


}
