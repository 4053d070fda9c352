/*
 * Gson request body that sends an auto-add-friend setting together with a list of MobileContact
 * records.
 */
package gochat.thai.app.data.remote.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import gochat.thai.app.data.entity.realm.MobileContact

@Keep
data class AutoAddFriendRequest(

    @SerializedName("autoAddFriend")
    var autoAddFriend: String,

    @SerializedName("contact")
    val contact: List<MobileContact>,
)
