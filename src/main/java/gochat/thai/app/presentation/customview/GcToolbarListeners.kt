package gochat.thai.app.presentation.customview

import android.view.View

/** The toolbar's end-menu and optional-menu click listeners, set the way Kotlin callers write them. */
fun GcToolbar.setEndMenuOnClickListener(listener: View.OnClickListener?) {
    endMenuOnClickListener = listener
}

fun GcToolbar.setOptionalMenuOnClickListener(listener: View.OnClickListener?) {
    optionalMenuOnClickListener = listener
}
