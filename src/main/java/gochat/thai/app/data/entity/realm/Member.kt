/*
 * A Realm-stored, Gson-mapped and Parcelable group member. userDisplayName picks the label shown
 * for the member, update copies fields from a User, and sortName keeps a lowercased copy of a
 * display name so it can be stored with the record. The permission lives as a string in an @Ignore
 * field and is exposed as a GroupPermission. Only the constructor fields are written to a Parcel,
 * and CREATOR reads them back in the same order; the permission and the three flags return to
 * their defaults.
 */
package gochat.thai.app.data.entity.realm

import io.realm.annotations.PrimaryKey
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.snocko.goochat.R
import model.GroupPermission
import gochat.thai.app.data.local.ValidateEmptyOrNull
import gochat.thai.app.presentation.model.IMemberDetails
import io.realm.RealmObject
import io.realm.annotations.Ignore
import app.callback.ImageUtils
import app.storage.UiText2

@Keep
open class Member(
    @PrimaryKey
    @SerializedName("id") var id: String? = "",
    @SerializedName("avatar") var avatar: String? = "",
    @SerializedName("displayName") var displayName: String? = "",
    @SerializedName("rename") var rename: String? = null,
    @SerializedName("dialCode") var dialCode: String? = "",
    @SerializedName("mobile") var mobile: String? = "",
    @SerializedName("isDeletedAccount") var isDeletedAccount: Boolean? = null,
    @ValidateEmptyOrNull
    var sortName: String? = null,

    ) : RealmObject(), IMemberDetails, Parcelable {

    /**
     * default permission NONE
     */
    @Ignore
    private var _permission: String? = "NONE"

    /**
     * The checks run in a fixed order: a deleted account gets the provider string, then a
     * non-empty rename, then a non-empty displayName, then dialCode plus mobile passed through
     * ImageUtils.maskDigitsAfterFourth, and otherwise "Unknown". For example, rename "" with
     * displayName "Ann" yields "Ann". mobile is only used when dialCode is non-empty.
     */
    val userDisplayName: String
        get() = if(isDeletedAccount==true) UiText2.UiTextProvider.getInstance().getString(R.string.tag_general_016, R.string.def_general_016)
        else if(!rename.isNullOrEmpty()) rename.orEmpty()
        else if(!displayName.isNullOrEmpty()) displayName.orEmpty()
        else if(!dialCode.isNullOrEmpty()) ImageUtils.maskDigitsAfterFourth("${dialCode.orEmpty()}${mobile.orEmpty()}")
        else {
            // only the shared instance is touched here; the fallback text is fixed
            UiText2.UiTextProvider.getInstance()
            "Unknown"
        }


    @Ignore
    var isSelected = false
    @Ignore
    var isBlock = false
    @Ignore
    var isFriend = false

    /**
     * sortName is taken from the user's display name, not from this member's userDisplayName, so a
     * rename set here does not affect it. Returns this so calls can be chained.
     */
    fun update(user: User): Member {
        avatar = user.avatars?.thumbnail
        displayName = user.userDisplayName
        rename = user.rename
        dialCode = user.dialCode
        mobile = user.mobile
        isDeletedAccount = user.isDeletedAccount
        sortName = user.userDisplayName.lowercase()
        isBlock = user.isBlock
        isFriend = user.isFriend
        return this
    }

    /**
     * sortName is not kept in step automatically, so call this before saving. For example, rename
     * "Bob" gives sortName "bob".
     */
    fun updateSortNameForSave() {
        sortName = userDisplayName.lowercase()
    }

    override fun getCount(): Int = 0

    /**
     * Compares the stored string with each GroupPermission's value; a null or unmatched string
     * gives NONE. A member built by CREATOR starts with "NONE".
     */
    fun getPermission(): GroupPermission {
        return enumValues<GroupPermission>().firstOrNull { it.value == this._permission } ?: GroupPermission.NONE
    }

    fun setPermission(value: GroupPermission) {
        this._permission = value.value
    }

    /** The same permission as a Kotlin property (getPermission/setPermission for other callers). */
    var permission: GroupPermission
        @JvmName("permissionValue") get() = getPermission()
        @JvmName("permissionValue") set(value) = setPermission(value)

    override fun describeContents(): Int = 0

    /**
     * The write order must match the argument order in CREATOR. The Boolean? is written as a
     * presence flag followed by the value: null writes 0, true writes 1,1 and false writes 1,0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(avatar)
        parcel.writeString(displayName)
        parcel.writeString(rename)
        parcel.writeString(dialCode)
        parcel.writeString(mobile)
        if(this.isDeletedAccount==null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (this.isDeletedAccount == true) 1 else 0)
        }
        parcel.writeString(sortName)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Member> {
            // Arguments are matched to the constructor by position. When the flag read is 0, the
            // result is null and no second int is read.
            override fun createFromParcel(parcel: Parcel): Member {
                return Member(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt() != 0
                    },
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Member?> {
                return arrayOfNulls(size)
            }
        }
    }
}
