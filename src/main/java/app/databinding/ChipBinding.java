/*
 * Holds one final Chip reference, set once by the constructor, and passes no local field slots to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

public abstract class ChipBinding extends ViewDataBinding {
    public final Chip chip;

    public ChipBinding(Object obj, View view, Chip chip2) {
        super(obj, view, 0);
        this.chip = chip2;
    }
}
