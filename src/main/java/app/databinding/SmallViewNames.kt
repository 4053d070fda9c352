package app.databinding

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout

/* Views under the names their screens' code gives them. */
val EditInputBinding.edtGochatId: EditText get() = inputText
val TripleViewBinding.itemOne: View get() = firstView
val MediaUploadBinding.uploadFrame: FrameLayout get() = frmPicker
