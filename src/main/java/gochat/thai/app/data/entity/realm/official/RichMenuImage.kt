/*
 * Describes a rich menu image for Gson and Realm by id, source string and integer width and
 * height; imageId starts empty and imageSource null.
 */
package gochat.thai.app.data.entity.realm.official

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

@Keep
open class RichMenuImage(
    @SerializedName("imageId")
    var imageId: String? = "",

    @SerializedName("imageSource")
    var imageSource: String? = null,

    @SerializedName("imageWidth")
    var imageWidth: Int? = 0,

    @SerializedName("imageHeight")
    var imageHeight: Int? = 0
) : RealmObject()
