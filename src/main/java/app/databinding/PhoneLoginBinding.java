package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import gochat.thai.app.presentation.customview.GcToolbar;
import gochat.thai.app.presentation.customview.PhoneNumberEditTextLayout;

/**
 * Phone login screen binding: phone field, its wrapping layout, a country radio group with two
 * buttons, and the toolbar. All references are final.
 */
public abstract class PhoneLoginBinding extends ViewDataBinding
{
    public final AppCompatEditText edtGochatId;
    public final PhoneNumberEditTextLayout edtPhoneNumberLayout;
    public final FrameLayout frmCancelEdtId;
    public final FrameLayout frmSearchById;
    public final LinearLayout lnMain;
    public final RadioGroup radioGroup;
    public final RadioButton rdoGochatId;
    public final RadioButton rdoPhoneNumber;
    public final RelativeLayout rlSearchById;
    public final GcToolbar toolbar;

    /**
     * The two frame layouts and the two radio buttons are same-typed pairs matched by position.
     * Swapping either pair compiles but binds the wrong view.
     */
    public PhoneLoginBinding(Object obj, View view,
            AppCompatEditText editTextPhone,
            PhoneNumberEditTextLayout phoneNumberLayout,
            FrameLayout frameLayoutFirst,
            FrameLayout frameLayoutSecond,
            LinearLayout linearLayoutContent,
            RadioGroup radioGroupCountry,
            RadioButton radioButtonFirst,
            RadioButton radioButtonSecond,
            RelativeLayout relativeLayoutRoot,
            GcToolbar toolbarMain)
    {
        // A count of 0 means the base class tracks no observable fields for this layout.
        super(obj, view, 0);

        this.edtGochatId = editTextPhone;
        this.edtPhoneNumberLayout = phoneNumberLayout;
        this.frmCancelEdtId = frameLayoutFirst;
        this.frmSearchById = frameLayoutSecond;
        this.lnMain = linearLayoutContent;
        this.radioGroup = radioGroupCountry;
        this.rdoGochatId = radioButtonFirst;
        this.rdoPhoneNumber = radioButtonSecond;
        this.rlSearchById = relativeLayoutRoot;
        this.toolbar = toolbarMain;
    }
}
