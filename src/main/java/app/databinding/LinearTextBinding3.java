/*
 * Holds final references to a LinearLayout and a read-more text view, set once by a generated
 * subclass; passing 0 means no observable local fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearTextBinding3 extends ViewDataBinding  {
    public final LinearLayout ln;
    public final androidx.appcompat.widget.AppCompatTextView tvReadMore;

    public LinearTextBinding3(Object _bindingComponent, View _root, LinearLayout ln, androidx.appcompat.widget.AppCompatTextView tvReadMore) {
        super(_bindingComponent, _root, 0);
        this.ln = ln;
        this.tvReadMore = tvReadMore;
    }

}
