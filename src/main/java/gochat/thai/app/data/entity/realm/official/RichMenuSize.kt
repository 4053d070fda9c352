/*
 * Keeps a rich menu's width, height and ratio as non-null doubles, each starting at 0.0, for Gson
 * mapping and Realm storage.
 */
package gochat.thai.app.data.entity.realm.official

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

@Keep
open class RichMenuSize(
    @SerializedName("sizeWidth")
    var sizeWidth: Double = 0.0,

    @SerializedName("sizeHeight")
    var sizeHeight: Double = 0.0,

    @SerializedName("sizeRatio")
    var sizeRatio: Double = 0.0
) : RealmObject()
