/*
 * Carries a list of notes plus a total count; noteList stays null when the reply omits it, while
 * noteTotal defaults to 0.
 */
package gochat.thai.app.data.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import gochat.thai.app.data.entity.realm.Note

@Keep
data class DataNote(

        @SerializedName("noteList")
        @Keep
        var noteList: List<Note>? = null,

        @SerializedName("noteTotal")
        @Keep
        var noteTotal: Int = 0

        )
