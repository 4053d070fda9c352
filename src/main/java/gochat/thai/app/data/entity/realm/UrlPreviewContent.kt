/*
 * Holds a link preview (title, description, image, url, domain, path) as a Realm object keyed by
 * id, which can also be passed through an Android Parcel. The constructor parameters are copied
 * into the properties in init. writeToParcel and CREATOR must handle the seven strings in the same
 * order. The two @Ignore flags are neither stored by Realm nor written to the parcel.
 */
package gochat.thai.app.data.entity.realm

import io.realm.annotations.PrimaryKey
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import io.realm.RealmObject
import io.realm.annotations.Ignore
import java.util.UUID

@Keep
open class UrlPreviewContent(id: String = UUID.randomUUID().toString(), title: String = "", description: String = "", image: String = "", url: String = "", domain: String = "", path: String = "")
    : RealmObject(), Parcelable {
    @Ignore
    var indexPosition: Int = 0

    @Ignore
    var isNeedRequestApi = false

    /**
     * The default id is a fresh random UUID, so two previews built without an explicit id never
     * share a primary key.
     */
    @PrimaryKey
    @get:JvmName("getId")
    @set:JvmName("setId")
    var id: String

    @get:JvmName("getTitle")
    @set:JvmName("setTitle")
    var title: String

    @get:JvmName("getDescription")
    @set:JvmName("setDescription")
    var description: String

    @get:JvmName("getImage")
    @set:JvmName("setImage")
    var image: String

    @get:JvmName("getUrl")
    @set:JvmName("setUrl")
    var url: String

    @get:JvmName("getDomain")
    @set:JvmName("setDomain")
    var domain: String

    @get:JvmName("getPath")
    @set:JvmName("setPath")
    var path: String

    init {
        this.id = id
        this.title = title
        this.description = description
        this.image = image
        this.url = url
        this.domain = domain
        this.path = path
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here is the read order in createFromParcel; reordering or adding a field on
     * one side only shifts every later value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(title)
        out.writeString(description)
        out.writeString(image)
        out.writeString(url)
        out.writeString(domain)
        out.writeString(path)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<UrlPreviewContent> = object : Parcelable.Creator<UrlPreviewContent> {
            override fun createFromParcel(parcel: Parcel): UrlPreviewContent {
                // The !! reads expect non-null strings, which holds because every property written
                // above is a non-null String.
                return UrlPreviewContent(parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<UrlPreviewContent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
