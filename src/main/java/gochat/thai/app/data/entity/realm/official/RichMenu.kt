/*
 * Realm object for a rich menu that Gson reads from JSON through the listed keys. It holds nested
 * size, image and content objects.
 */
package gochat.thai.app.data.entity.realm.official

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.RealmClass

/**
 * String fields default to empty strings rather than null. Because menuContent is a RealmList, its
 * entries are stored as linked Realm objects.
 */
@Keep
@RealmClass
open class RichMenu constructor(
        @SerializedName("richId")
        var richId: String? = "",
        @SerializedName("label")
        var label: String? = "",
        @SerializedName("size")
        var size: RichMenuSize? = null,
        @SerializedName("pattern")
        var pattern: String? = "",
        @SerializedName("behavior")
        var behavior: Boolean? = false,
        @SerializedName("image")
        var image: RichMenuImage? = null,
        @SerializedName("menuContent")
        var menuContent: RealmList<RichMenuContent>? = null
) : RealmObject()
