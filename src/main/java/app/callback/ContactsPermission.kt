package app.callback

import androidx.appcompat.app.AppCompatActivity

/** Asks for the contacts permission from this activity; [callback] gets whether it was granted. */
fun AppCompatActivity.requestContactsPermission(showSettings: Boolean, callback: (Boolean) -> Unit) =
    ImageUtils.requestContactsPermission(this, showSettings, callback)
