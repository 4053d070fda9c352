package app.databinding

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout

/* Views under the names their screens' code gives them. */
val EditInputBinding.edtGochatId: EditText get() = inputText
val TripleViewBinding.itemOne: View get() = firstView
val MediaUploadBinding.uploadFrame: FrameLayout get() = frmPicker

/* The chat profile settings screen's header toolbar. */
val MainScreenBinding.headerProfile: gochat.thai.app.presentation.customview.GcToolbar get() = toolbar

/* A settings row's body as the chat history backup screen names it. */
val SettingsBinding2.container: android.widget.RelativeLayout get() = layout
