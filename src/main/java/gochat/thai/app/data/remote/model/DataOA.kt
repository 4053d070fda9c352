/*
 * Pairs a room with a user read from the JSON key "oaProfile"; either stays null when absent.
 */
package gochat.thai.app.data.remote.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.User

@Keep
data class DataOA(
    @SerializedName("oaProfile")
    var user: User? = null,
    @SerializedName("room")
    var room: Room? = null
)
