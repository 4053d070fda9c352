package app.databinding

import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.creageek.segmentedbutton.SegmentedButton
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/*
 * The sign-in screen's views under the names the sign-in code gives them (the toolbar, segment and
 * bottom rows as in activity_sign_in: main_toolbar, ln_segment, ln_bottom).
 */
val PhoneEntryBinding.mainToolbar: MaterialToolbar get() = myToolbar
val PhoneEntryBinding.lnSegment: LinearLayout get() = lnBodyId
val PhoneEntryBinding.lnBottom: LinearLayout get() = lnButtonId
val PhoneEntryBinding.segmentedToggle: SegmentedButton get() = segmentedButton
val PhoneEntryBinding.phoneInputLayout: TextInputLayout get() = tilPhoneNumber
val PhoneEntryBinding.phoneInput: TextInputEditText get() = edtPhoneNumber
val PhoneEntryBinding.codeInput: TextInputEditText get() = edtPhoneCode
val PhoneEntryBinding.codeLabel: AppCompatTextView get() = tvCodeId
val PhoneEntryBinding.submitButton: AppCompatButton get() = btnSubmit
val PhoneEntryBinding.noticeText: AppCompatTextView get() = tvTitleBody
val PhoneEntryBinding.phoneLabel: AppCompatTextView get() = tvPhoneNumberId
