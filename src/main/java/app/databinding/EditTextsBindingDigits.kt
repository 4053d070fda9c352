package app.databinding

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView

/* The sign-in option verify screen's digit fields and cancel text under the names its code uses. */
val EditTextsBinding.edtDigit1: AppCompatEditText get() = firstEdit
val EditTextsBinding.edtDigit2: AppCompatEditText get() = secondEdit
val EditTextsBinding.edtDigit3: AppCompatEditText get() = thirdEdit
val EditTextsBinding.edtDigit4: AppCompatEditText get() = fourthEdit
val EditTextsBinding.tvCancelButton: AppCompatTextView get() = hintText
