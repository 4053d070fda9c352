package app.chip;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

/**
 * Forwards checked state changes to the chip's own checked change listener, if one is set.
 */
public final class ChipCheckedListener implements CompoundButton.OnCheckedChangeListener {

  /**
   * The chip whose field is read on every change.
   */
  public final Chip chip;

  public ChipCheckedListener(Chip chip) {
    this.chip = chip;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    CompoundButton.OnCheckedChangeListener listener = chip.A;
    // When the field is null the change is dropped and nothing is forwarded.
    if (listener != null) {
      listener.onCheckedChanged(buttonView, isChecked);
    }
  }
}
