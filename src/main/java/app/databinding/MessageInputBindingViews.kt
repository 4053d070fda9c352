package app.databinding

/** The chat bar's message box, by the name the mention code uses for it. */
val MessageInputBinding.input get() = editTextComposeMessage
