/*
 * Holds a screen's coordinator, PIN display and keypad views. The constructor stores them, exposes
 * the coordinator under a second field name and registers no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PinScreenBinding extends ViewDataBinding  {

    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    public final gochat.thai.app.presentation.customview.PinCodeLayout pinCode;
    public final gochat.thai.app.presentation.customview.PinKeyboardLayout pinKeyboard;
    /** The root CoordinatorLayout under the name the activity_passcode_protect binding gives it. */
    public final androidx.coordinatorlayout.widget.CoordinatorLayout containerPinCode;

    public PinScreenBinding(Object bindingComponent, View root
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
        , gochat.thai.app.presentation.customview.PinCodeLayout pinCode
        , gochat.thai.app.presentation.customview.PinKeyboardLayout pinKeyboard
        ) {
        super(bindingComponent, root, 0);
        this.coordinator = coordinator;
        this.pinCode = pinCode;
        this.pinKeyboard = pinKeyboard;
        // This is the same object as coordinator, so any change made through either name affects
        // the one layout.
        this.containerPinCode = coordinator;
    }
}
