package app.chat.dialog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DialogInputTextAlertState(
    val title: String,
    val message: String,
) : Parcelable {
    /**
     * Empty title and message, for callers that need a no-argument instance.
     */
    constructor() : this("","")
}
