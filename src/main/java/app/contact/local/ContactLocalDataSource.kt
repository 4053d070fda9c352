/*
 * Reads phone numbers from the device contacts provider into MobileContact lists, and writes User
 * records into the local Realm stores through the injected repositories. The companion helpers
 * read a flag bitmask to override single arguments, then pass a one-user list to a transaction or
 * a user list to syncUsers. Both contact readers first load the country list from Realm and wait
 * for its first LiveData value, then walk a contacts cursor row by row. getMobileContacts also
 * normalises each number with libphonenumber, drops invalid numbers and the signed-in user's own
 * number, then removes saved deleted entries and duplicates.
 */
package app.contact.local

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.provider.ContactsContract
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import app.chat.realm.CompletionEventPost
import gochat.thai.app.data.entity.realm.MobileContact
import gochat.thai.app.data.entity.realm.MobileCountry
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.pref.UserPreference
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber.PhoneNumber
import io.realm.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import model.ContactType
import app.storage.AppPreferences
import app.chat.realm.UserRepository
import app.chat.realm.MobileCountryTransaction
import app.chat.realm.ContactStore
import app.chat.realm.RoomRepository
import app.chat.realm.UserListTransaction
import app.chat.realm.MemberRepository

class ContactLocalDataSource(
    private val context: Context,
    private val application: Application,
    private val contactRepository: UserRepository,
    private val preference: UserPreference,
    appPreferences: AppPreferences,
    private val countryRepository: ContactStore,
    roomRepository: RoomRepository,
    private val userStore: MemberRepository,
) {
    companion object {

        // Each set bit in flag makes the matching argument take its default value.
        @JvmStatic
        fun updateUser(
            localDataSource: ContactLocalDataSource,
            roomId: Long? = null,
            user: User,
            withGroup: Boolean = false,
            withListener: Boolean = false,
            flag: Int = 0 or 0 or 0 or 0,
        ) {
            // For example, flag = 9 sets bits 1 and 8, so the room id becomes null and realtime
            // becomes true, while withGroup and withListener pass through unchanged. Realtime has
            // no argument of its own and can only be switched on through bit 8.
            val mRoomId = if (flag and 1 != 0) null else roomId
            val mWithGroup = if (flag and 4 != 0) false else withGroup
            val mWithRealtime = flag and 8 != 0
            val mWithListener = if (flag and 16 != 0) true else withListener
            with(localDataSource) {
                // The single user is wrapped in a list because the transaction works on a list of
                // users.
                val users = arrayListOf(user)
                val realm: Realm = Realm.getDefaultInstance()
                // The resolved room id goes only to CompletionEventPost and is not passed to the
                // transaction itself.
                contactRepository.executeTransaction(
                    realm,
                    true,
                    UserListTransaction(contactRepository, users, mWithRealtime, mWithGroup, mWithListener),
                    CompletionEventPost(mRoomId),
                )
                // This runs after executeTransaction returns and is not gated on the callback's
                // result.
                // Only the signed-in user's own record (the settings answers) is its stored profile.
                if (user.id == preference.getUserId()) preference.saveUser(user)
            }
        }

        @JvmStatic
        fun syncContacts(
            localDataSource: ContactLocalDataSource,
            roomId: Long? = null,
            users: List<User>,
            flag: Int = 0 or 0,
        ) {
            // Only bit 1 is read here, so any other bit in flag has no effect. The room id is
            // passed on as the syncTime argument.
            val mRoomId = if (flag and 1 != 0) null else roomId
            with(localDataSource) {
                contactRepository.syncUsers(
                    syncTime = mRoomId,
                    list = users,
                    isCurrentUser = false,
                )
            }
        }
    }

    fun saveRecommendUsers(
        roomId: Long?,
        users: List<User>,
        withGroup: Boolean,
    ) {
        // This changes the callers' own User objects in place, so the list they passed in also has
        // isRecommend set after this call.
        users.forEach(action = { it.isRecommend = true })
        // withGroup is passed as isToParent, and notify is always true for recommended users.
        contactRepository.syncUsers(
            syncTime = roomId,
            list = users,
            notify = true,
            isToParent = withGroup,
        )
    }

    @SuppressLint("Range")
    suspend fun getMobileContactAll(): List<MobileContact> {
        val list: ArrayList<MobileContact> = ArrayList()
        // The country lookup runs on Dispatchers.Main. asFlow().first() suspends until
        // MobileCountryTransaction posts its first value into result, and that value can be null.
        val listCountry: List<MobileCountry>? = withContext(context = Dispatchers.Main) {
            val result: MutableLiveData<List<MobileCountry>?> = MutableLiveData()
            val realm: Realm = Realm.getDefaultInstance()
            countryRepository.getCountries(realm, MobileCountryTransaction(result), null)
            result.asFlow().first()
        }
        // When no user is stored or the user has no country code, every contact gets an empty
        // country code.
        val countryCodeMain = preference.getUser()?.countryCode ?: ""
        val mobileMain = preference.getUser()?.mobile

        val contentResolver = application.applicationContext.contentResolver
        val uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI
        val projection = arrayOf(
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Phone.TYPE,
        )
        // There is no selection or sort order, so every phone row is returned. A contact with
        // several numbers gives several rows, each with the same CONTACT_ID.
        val cur = contentResolver.query(
            uri,
            projection,
            null,
            null,
            null,
        )
        cur?.moveToFirst()
        // If the query returns null, the loop never runs and the method returns an empty list.
        while (cur != null && !cur.isAfterLast) {
            val number = cur?.getString(cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)) ?: ""
            val id = cur?.getString(cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID))
            val name = cur?.getString(cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
            val type = cur?.getInt(cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE)) ?: 2
            // The provider's phone TYPE is matched against ContactType codes. A code with no match
            // becomes OTHER.
            val mobileType = ContactType.values().firstOrNull(predicate = { it.code == type }) ?: ContactType.OTHER
            // The raw number is kept exactly as the user typed it. Its dial code stays null
            // because it is never parsed here.
            val mobile = MobileContact(mobile = number, countryCode = countryCodeMain, dialCode = null).apply {
                setContactType(mobileType)
                this.contactsName = name
                this.id = id
                this.mobile = number
            }
            list.add(element = mobile)
            cur?.moveToNext()
        }
        cur?.close()
        return list
    }

    @SuppressLint("PrivateApi", "Range")
    suspend fun getMobileContacts(): List<MobileContact> {
        val list: ArrayList<MobileContact> = ArrayList()
        // The country list is fetched the same way as in getMobileContactAll. Here it maps a
        // parsed region to its dial code.
        val listCountry = withContext(context = Dispatchers.Main) {
            val result: MutableLiveData<List<MobileCountry>?> = MutableLiveData()
            val realm: Realm = Realm.getDefaultInstance()
            countryRepository.getCountries(realm, MobileCountryTransaction(result), null)
            result.asFlow().first()
        }
        // Numbers the user removed earlier are loaded here and filtered out after the scan. When
        // none are saved, the list is empty.
        val contactDeleted = preference.getDeletedContacts() ?: arrayListOf()
        val countryCodeMain = preference.getUser()?.countryCode ?: ""
        val mobileMain = preference.getUser()?.mobile

        val contentResolver = application.applicationContext.contentResolver
        val uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI
        // Only NUMBER is projected, so these results carry no contact id, name or type.
        val projection = arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER)
        val cur = contentResolver.query(
            uri,
            projection,
            null,
            null,
            null,
        )
        cur?.moveToFirst()
        while (cur != null && !cur.isAfterLast) {
            var countryCode = ""
            var formattedNumber = ""
            var isValidNumber: Boolean
            var phoneNumber: PhoneNumber?
            val phoneNumberRaw = cur?.getString(cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)) ?: ""
            val phoneUtil = PhoneNumberUtil.createInstance(context)
            try {
                phoneNumber = PhoneNumber()
                // With an empty default region, parsing succeeds only for numbers in international
                // form with a leading plus. Other numbers throw NumberParseException and fall
                // through to the retry. For example, "+66 81 234 5678" gives country code 66,
                // region "TH" and national number 812345678.
                phoneUtil.parse(phoneNumberRaw, "", phoneNumber)
                countryCode = ""
                formattedNumber = ""
                isValidNumber = false
                countryCode = phoneUtil.getRegionCodeForCountryCode(phoneNumber.countryCode)
                // The national number is a string of digits with no leading zero. It is the value
                // compared with the user's own mobile and stored in the contact.
                formattedNumber = phoneNumber.nationalNumber.toString()
                isValidNumber = phoneUtil.isValidNumberForRegion(phoneNumber, countryCode)
            } catch (e: NumberParseException) {
                phoneNumber = null
                isValidNumber = false
            }
            var mobile: MobileContact? = null
            // Retry with the user's own country as the default region.
            if (isValidNumber.not()) {
                // A local number such as "081 234 5678" can parse here once the user's region is
                // the default. If countryCodeMain is empty, this parse throws again and
                // isValidNumber stays false, so the row is skipped.
                try {
                    phoneNumber = PhoneNumber()
                    phoneUtil.parse(phoneNumberRaw, countryCodeMain, phoneNumber)
                    countryCode = ""
                    formattedNumber = ""
                    isValidNumber = false
                    countryCode = phoneUtil.getRegionCodeForCountryCode(phoneNumber.countryCode)
                    formattedNumber = phoneNumber.nationalNumber.toString()
                    isValidNumber = phoneUtil.isValidNumberForRegion(
                        phoneNumber, countryCode
                    )
                } catch (e: NumberParseException) {

                }
            }
            // A row is kept only if it passed validation in one of the two attempts. It is also
            // dropped when its national number equals the signed-in user's stored mobile.
            if (formattedNumber != mobileMain && isValidNumber) {
                // The dial code is looked up in the country list by region. If the list is null or
                // has no match, it is built from the parsed calling code, for example "+66".
                val countryDialCode = listCountry?.firstOrNull(predicate = { it.countryCode == countryCode })?.dialCode ?: "+${phoneNumber?.countryCode}"
                mobile = MobileContact(mobile = formattedNumber, countryCode = countryCode, dialCode = countryDialCode)
            }
            mobile?.apply { list.add(element = this) }
            cur?.moveToNext()
        }
        cur?.close()

        // NOTE: Remove previous delete contacts.
        val mobileNew = ArrayList<MobileContact>()
        for (mMobile in list) {
            // Matching uses MobileContact equality, so the stored deleted entries must compare
            // equal to freshly built ones to be removed.
            val isExist = contactDeleted.contains(element = mMobile)
            if (isExist.not()) {
                mobileNew.add(element = mMobile)
            }
        }
        // distinct also uses MobileContact equality. It collapses a number that appears under
        // several contacts into one entry and keeps the first in cursor order.
        return mobileNew.distinct()
    }
}
