/*
 * Bundles a user profile from the key "userProfile" with access and refresh tokens.
 */
package gochat.thai.app.data.remote.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import gochat.thai.app.data.entity.realm.User

/**
 * Missing keys leave an empty User and empty tokens.
 */
@Keep
data class DataUser(
    @SerializedName("userProfile")
    val user: User = User(),
    @SerializedName("refreshToken")
    val refreshToken: String = "",
    @SerializedName("accessToken")
    val accessToken: String = ""
)
