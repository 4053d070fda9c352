/*
 * Carries a user profile, a room and both tokens in one response.
 */
package gochat.thai.app.data.remote.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.User

/**
 * No field is nullable; absent keys give a new User, a new Room or an empty token.
 */
@Keep
data class DataUserRoom(
    @SerializedName("userProfile")
    val user: User = User(),
    @SerializedName("room")
    val room: Room = Room(),
    @SerializedName("refreshToken")
    val refreshToken: String = "",
    @SerializedName("accessToken")
    val accessToken: String = ""
)
