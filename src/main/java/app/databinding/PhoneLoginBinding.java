/*
 * Holds the views of a phone login layout as final fields filled by the constructor. These are the
 * phone input and its layout, two frames, a content row, a country radio group with two buttons,
 * the root and the toolbar. The constructor also looks up noResultView by id inside the root view.
 * resultView is left for other code to assign.
 */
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

public abstract class PhoneLoginBinding extends ViewDataBinding
{
    public final AppCompatEditText editTextPhone;
    public final PhoneNumberEditTextLayout phoneNumberLayout;
    public final FrameLayout frameLayoutFirst;
    public final FrameLayout frameLayoutSecond;
    public final LinearLayout linearLayoutContent;
    public final RadioGroup radioGroupCountry;
    public final RadioButton radioButtonFirst;
    public final RadioButton radioButtonSecond;
    public final RelativeLayout relativeLayoutRoot;
    public final GcToolbar toolbarMain;
    /**
     * The search results area (the layout's ln_container, where the result fragment goes); set by
     * the binding that maps it, null for layouts without one.
     */
    public LinearLayout resultView;
    /** The no-result view of the id search (ln_no_result, hidden until a search finds nothing), looked up by id. */
    public final LinearLayout noResultView;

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
        // Zero observable local fields are registered with the base class.
        super(obj, view, 0);

        this.editTextPhone = editTextPhone;
        this.phoneNumberLayout = phoneNumberLayout;
        this.frameLayoutFirst = frameLayoutFirst;
        this.frameLayoutSecond = frameLayoutSecond;
        this.linearLayoutContent = linearLayoutContent;
        this.radioGroupCountry = radioGroupCountry;
        this.radioButtonFirst = radioButtonFirst;
        this.radioButtonSecond = radioButtonSecond;
        this.relativeLayoutRoot = relativeLayoutRoot;
        this.toolbarMain = toolbarMain;
        // findViewById searches the root's hierarchy and returns null when it holds no
        // ln_no_result view, so readers of this field must allow for null.
        this.noResultView = view.findViewById(com.snocko.goochat.R.id.ln_no_result);
    }
}
