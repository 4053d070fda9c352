package app.chat.dialog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so the state survives being saved and restored; the 0 defaults make ProgressText hide
 * the counter.
 */
@Parcelize
data class DialogProgressTextState(val count: Int = 0, val index: Int = 0) : Parcelable
