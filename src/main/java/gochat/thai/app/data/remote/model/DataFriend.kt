/*
 * Wraps a single User that Gson reads from the userProfile key, defaulting to a new User().
 */
package gochat.thai.app.data.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import gochat.thai.app.data.entity.realm.User

@Keep
data class DataFriend (

    @SerializedName("userProfile")
    @Keep
    var user: User = User()
)
