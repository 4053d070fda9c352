package app.databinding

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

/* The phone number fields' views under the names their custom views give them. */
val SearchBarBinding2.edtPhoneNumber: AppCompatEditText get() = searchEdit
val SearchBarBinding2.ivMobileCode: AppCompatImageView get() = clearIcon
val ComposeBarBinding.edtPhoneNumber: AppCompatEditText get() = edtMessage
val ComposeBarBinding.ivMobileCode: AppCompatImageView get() = ivSecond

/* The welcome screen's state line. */
val EmptyStateBinding3.tvState: AppCompatTextView get() = titleText
