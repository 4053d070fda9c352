/*
 * Holds a person's first and last name as a Realm object that Gson maps and that can travel
 * through an Android Parcel. writeToParcel writes the two strings in order, and FullNameCreator
 * reads them back in that same order, so the two must change together.
 */
package gochat.thai.app.data.entity.realm

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

@Keep
open class FullName (
        @field:SerializedName("firstName")
        var firstName: String? = null,
        @field:SerializedName("lastName")
        var lastName: String? = null)
    : RealmObject(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns null unless both parts are non-null and non-empty. For example, "Ann" and "Lee" give
     * "Ann Lee", while "Ann" with "" gives null.
     */
    fun getFullName(): String? {
        return if (this.firstName.isNullOrEmpty() || this.lastName.isNullOrEmpty()) null else firstName + " " + lastName
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(firstName)
        out.writeString(lastName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FullName> = FullNameCreator()
    }

    class FullNameCreator : Parcelable.Creator<FullName> {
        override fun createFromParcel(parcel: Parcel): FullName {
            return FullName(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<FullName?> {
            return arrayOfNulls(size)
        }
    }
}
