/*
 * Holds one user's profile and relationship flags as a Realm object that Gson fills from JSON and
 * that can be passed between Android components as a Parcelable. writeToParcel flattens the
 * constructor fields in a fixed order, and ParcelCreator.createFromParcel reads them back in that
 * same order as positional constructor arguments, so the two must always change together.
 * Read-only properties build display text from the stored fields. updateSortNameForSave copies the
 * chosen display name into sortName, so it belongs after name fields change and before the object
 * is saved. isRecent and isSelected are declared outside the constructor and are never written to
 * the parcel.
 */
package gochat.thai.app.data.entity.realm

import io.realm.annotations.PrimaryKey
import android.os.Parcel
import android.os.Parcelable
import android.telephony.PhoneNumberUtils
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.official.Cover
import gochat.thai.app.data.entity.realm.official.OaDetails
import gochat.thai.app.data.local.IgnoreUpdate
import gochat.thai.app.data.local.ValidateEmptyOrNull
import io.realm.RealmObject
import io.realm.annotations.Ignore
import app.storage.UiText2
import app.ui.formatDateTime
import app.callback.ImageUtils
import java.util.Date

@Keep
open class User(
    @SerializedName("id")
    @PrimaryKey
    var id: String = "",
    @SerializedName("gochatId")
    var gochatID: String = "",
    @SerializedName("displayName")
    var displayName: String? = "",
    @SerializedName("rename")
    var rename: String? = "",
    @SerializedName("countryCode")
    var countryCode: String = "",
    @SerializedName("mobile")
    var mobile: String = "",
    @SerializedName("dialCode")
    var dialCode: String = "",
    @SerializedName("statusMessage")
    var statusMessage: String = "",
    @SerializedName("gender")
    var gender: String = "",
    @SerializedName("email")
    var email: String = "",
    @SerializedName("birthday")
    var birthDay: String = "",
    @SerializedName("verifiedTime")
    var verifiedTime: String = "",
    @SerializedName("qrCode")
    var qrCode: String = "",
    @SerializedName("language")
    var language: String = "",
    @SerializedName("onlineTime")
    var onlineTime: String = "",
    @SerializedName("addByPhone")
    var addByPhone: Boolean = false,
    @SerializedName("autoAddFriend")
    var isAutoAddFriend: Boolean = false,
    @SerializedName("addById")
    var addById: Boolean = false,
    @SerializedName("fromStranger")
    var fromStranger: Boolean = false,
    @SerializedName("seenOnline")
    var seenOnline: String = "",
    @SerializedName("acceptTermCondition")
    var acceptTermCondition: Boolean = false,
    @SerializedName("emailVerify")
    var emailVerify: Boolean = false,
    @SerializedName("createdTime")
    var createdTime: Date? = null,
    @SerializedName("updatedTime")
    var updatedTime: Date? = null,
    @SerializedName("avatars")
    var avatars: Avatar? = null,
    @SerializedName("isFavorite")
    var isFavorite: Boolean = false,
    @SerializedName("isHide")
    var isHide: Boolean = false,
    @SerializedName("isBlock")
    var isBlock: Boolean = false,
    @SerializedName("isFriend")
    var isFriend: Boolean = false,
    @SerializedName("isSetPassword")
    var isSetPassword: Boolean = false,
    var relationTime: Date? = null,
    @SerializedName("isDeletedAccount")
    var isDeletedAccount: Boolean? = null,
    @SerializedName("addedFrom")
    var addedFrom: String = "",
    @SerializedName("general")
    var general: General? = null,
    @SerializedName("isSecure")
    var isSecure: Boolean? = false,
    @SerializedName("callSetting")
    var callSetting: CallSetting? = null,
    @SerializedName("covers")
    var covers: Cover? = null,
    @SerializedName("isOa")
    var isOa: Boolean? = null,
    @SerializedName("oaDetails")
    var oaDetails: OaDetails? = null,
    @SerializedName("isMute")
    @IgnoreUpdate
    var isMute: Boolean = false,
    @SerializedName("isRecommend")
    @IgnoreUpdate
    var isRecommend: Boolean = false,
    @ValidateEmptyOrNull
    var sortName: String? = null
) : RealmObject(), Parcelable {

    // The write order here is the parcel format: strings go through writeString, booleans become 1
    // or 0 ints, Dates are written as Serializable, and nested objects are written as Parcelable,
    // except covers.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(gochatID)
        dest.writeString(displayName)
        dest.writeString(rename)
        dest.writeString(countryCode)
        dest.writeString(mobile)
        dest.writeString(dialCode)
        dest.writeString(statusMessage)
        dest.writeString(gender)
        dest.writeString(email)
        dest.writeString(birthDay)
        dest.writeString(verifiedTime)
        dest.writeString(qrCode)
        dest.writeString(language)
        dest.writeString(onlineTime)
        dest.writeInt(if (addByPhone) 1 else 0)
        dest.writeInt(if (isAutoAddFriend) 1 else 0)
        dest.writeInt(if (addById) 1 else 0)
        dest.writeInt(if (fromStranger) 1 else 0)
        dest.writeString(seenOnline)
        dest.writeInt(if (acceptTermCondition) 1 else 0)
        dest.writeInt(if (emailVerify) 1 else 0)
        // writeSerializable accepts null, so a missing date round-trips as null without a separate
        // flag.
        dest.writeSerializable(createdTime)
        dest.writeSerializable(updatedTime)
        dest.writeParcelable(avatars, flags)
        dest.writeInt(if (isFavorite) 1 else 0)
        dest.writeInt(if (isHide) 1 else 0)
        dest.writeInt(if (isBlock) 1 else 0)
        dest.writeInt(if (isFriend) 1 else 0)
        dest.writeInt(if (isSetPassword) 1 else 0)
        dest.writeSerializable(relationTime)
        // Nullable flags: 0 for null, otherwise 1 followed by the value
        val deletedAccount = isDeletedAccount
        // For example, isDeletedAccount = false writes 1 then 0, true writes 1 then 1, and null
        // writes only 0, so null stays distinct from false.
        if (deletedAccount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (deletedAccount) 1 else 0)
        }
        dest.writeString(addedFrom)
        dest.writeParcelable(general, flags)
        val secure = isSecure
        if (secure == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (secure) 1 else 0)
        }
        dest.writeParcelable(callSetting, flags)
        // covers is written with writeValue, so the reader must use readValue with a cast rather
        // than readParcelable.
        dest.writeValue(covers)
        val oa = isOa
        if (oa == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (oa) 1 else 0)
        }
        dest.writeParcelable(oaDetails, flags)
        dest.writeInt(if (isMute) 1 else 0)
        dest.writeInt(if (isRecommend) 1 else 0)
        // sortName is written last and may be null; writeString handles null and the reader reads
        // it without a non-null assertion.
        dest.writeString(sortName)
    }

    // 0 means the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Kept in memory only, not stored in Realm
    @Ignore
    var isRecent: Boolean = false

    // Not marked @Ignore, but writeToParcel skips it, so a parceled copy always arrives with
    // false.
    var isSelected: Boolean = false

    // Empty when relationTime is null; otherwise the date is formatted through formatDateTime.
    val relationTimeStr: String
        get() = relationTime?.formatDateTime().orEmpty()

    val userDisplayName: String
        get() {
            // The first match wins: deleted account, then rename, then displayName, then the phone
            // number. For example, rename "" and displayName "Ann" give "Ann", while rename "Bob"
            // wins over any displayName.
            return when {
                isDeletedAccount == true -> {
                    // Deleted accounts show a localized string from the UiText2 provider instead
                    // of any stored name.
                    UiText2.UiTextProvider.getInstance().getString(R.string.tag_general_016, R.string.def_general_016)
                }

                rename.orEmpty().isNotEmpty() -> {
                    rename ?: ""
                }

                displayName.orEmpty().isNotEmpty() -> {
                    displayName ?: ""
                }

                else -> ImageUtils.maskDigitsAfterFourth(
                    "$dialCode ${PhoneNumberUtils.formatNumber(mobile, countryCode)}"
                )
            }
        }

    // Null when general or its fullName is null; otherwise the result of getFullName.
    val userGeneralAccountName: String?
        get() {
            return general
                ?.fullName
                ?.getFullName()
        }

    val userStatusMessage: String
        get() {
            // Only isDeletedAccount == true hides the message; null counts as not deleted and
            // returns statusMessage.
            return when {
                isDeletedAccount == true -> {
                    ""
                }

                else -> statusMessage
            }
        }

    // For example, rename "Bob" gives sortName "bob"; a deleted account stores the lowercased
    // localized placeholder. Kotlin's lowercase() uses the root locale, so the result does not
    // depend on the device language.
    fun updateSortNameForSave() {
        sortName = userDisplayName.lowercase()
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<User> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<User> {
        /**
         * Each read must line up one-to-one with a write in writeToParcel. The `!!` reads assume
         * the writer stored a non-null string for those non-null fields, and a null there throws
         * NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): User {
            return User(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                parcel.readParcelable(User::class.java.classLoader),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readSerializable() as Date?,
                parcel.readInt().run {
                    // The first int is the null flag: 0 yields null without consuming another int;
                    // anything else reads one more int as the boolean. This mirrors the
                    // isDeletedAccount block in writeToParcel.
                    if (this == 0) null
                    else parcel.readInt() != 0
                },
                parcel.readString()!!,
                parcel.readParcelable(User::class.java.classLoader),
                parcel.readInt().run {
                    // Same flag-then-value decoding for isSecure.
                    if (this == 0) null
                    else parcel.readInt() != 0
                },
                parcel.readParcelable<CallSetting>(User::class.java.classLoader),
                parcel.readValue(User::class.java.classLoader) as Cover?,
                parcel.readInt().run {
                    // Same flag-then-value decoding for isOa.
                    if (this == 0) null
                    else parcel.readInt() != 0
                },
                parcel.readParcelable(User::class.java.classLoader),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        /**
         * Returns an array with every slot null, as Parcelable.Creator requires for a later
         * fill-in.
         */
        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }
}
