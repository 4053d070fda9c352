/*
 * Holds a coordinator layout with body, header and error containers and three text views. The
 * constructor stores them and registers no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding extends ViewDataBinding  {

    public final android.widget.LinearLayout body;
    public final android.widget.LinearLayout error;
    public final android.widget.LinearLayout header;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout layout;
    public final androidx.appcompat.widget.AppCompatTextView tvInfo;
    public final androidx.appcompat.widget.AppCompatTextView tvInfo2;
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    /**
     * tvInfo, tvTitle and tvInfo2 are all AppCompatTextView, and the three LinearLayout containers
     * are alike too. Misplacing one compiles but shows its content in the wrong view.
     */
    public ThreeTextBinding(Object bindingComponent, View root
        , androidx.coordinatorlayout.widget.CoordinatorLayout layout
        , android.widget.LinearLayout body
        , android.widget.LinearLayout header
        , android.widget.LinearLayout error
        , androidx.appcompat.widget.AppCompatTextView tvInfo
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        , androidx.appcompat.widget.AppCompatTextView tvInfo2
        ) {
        super(bindingComponent, root, 0);
        this.layout = layout;
        this.body = body;
        this.header = header;
        this.error = error;
        this.tvInfo = tvInfo;
        this.tvTitle = tvTitle;
        this.tvInfo2 = tvInfo2;
    }
}
