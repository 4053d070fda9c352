/*
 * Abstract data-binding base for a search bar. It holds the frame, the text input, the clear and
 * search buttons and the container, and declares no observable fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBinding4 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final FrameLayout frame;
    public final AppCompatEditText input;
    public final AppCompatImageView clearButton;
    public final AppCompatImageView searchButton;
    public final RelativeLayout container;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Views are stored in parameter order. clearButton and searchButton share a type, so callers
     * that pass them in swapped order still compile.
     */
    public SearchBarBinding4(Object bindingComponent, View view, FrameLayout frame, AppCompatEditText input, AppCompatImageView clearButton, AppCompatImageView searchButton, RelativeLayout container) {
        super(bindingComponent, view, 0);
        this.frame = frame;
        this.input = input;
        this.clearButton = clearButton;
        this.searchButton = searchButton;
        this.container = container;
    }

}
