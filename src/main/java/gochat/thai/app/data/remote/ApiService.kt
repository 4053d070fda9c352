/*
 * Declares the Retrofit HTTP calls the app makes to its chat backend. The calls cover sign-in and
 * OTP flows, profile and privacy settings, contacts and official accounts, groups and rooms,
 * messages, notes, albums, stickers and app configuration. Retrofit turns each abstract method
 * into a request on a relative path, resolved against the base URL it is built with. Every method
 * is a POST except the one GET for contacts. Most methods suspend and return Response, so an HTTP
 * error status arrives as an unsuccessful Response rather than an exception, though network
 * failures still throw. The three media uploads return Call instead, and the caller has to run
 * them.
 */
package gochat.thai.app.data.remote

import app.chat.MessageGroup
import app.chat.SignInOptionAuth
import app.request.AlbumRequest
import app.request.AuthVerifyRequest
import app.request.MessageBatchRequest
import app.request.MessageSyncRequest
import app.request.StickerRequestBody
import gochat.thai.app.data.entity.AppConfig
import gochat.thai.app.data.entity.AppSetting
import gochat.thai.app.data.entity.FileMessageConfig
import gochat.thai.app.data.entity.UiLanguage
import gochat.thai.app.data.entity.UiText
import gochat.thai.app.data.entity.realm.Album
import gochat.thai.app.data.entity.realm.GeneralAddress
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.Note
import gochat.thai.app.data.entity.realm.Options
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.Sticker
import gochat.thai.app.data.entity.realm.StickerPackage
import gochat.thai.app.data.entity.realm.UrlPreviewContent
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.entity.realm.official.OaWebhookData
import gochat.thai.app.data.entity.realm.official.Rich
import gochat.thai.app.data.remote.model.BaseResponse
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataEmailNewPassword
import gochat.thai.app.data.remote.model.DataEmailOtp
import gochat.thai.app.data.remote.model.DataFriend
import gochat.thai.app.data.remote.model.DataMobileCountryCode
import gochat.thai.app.data.remote.model.DataMobileNewPassword
import gochat.thai.app.data.remote.model.DataNote
import gochat.thai.app.data.remote.model.DataOA
import gochat.thai.app.data.remote.model.DataSmsOtp
import gochat.thai.app.data.remote.model.DataSmsOtpVerify
import gochat.thai.app.data.remote.model.DataUser
import gochat.thai.app.data.remote.model.DataUserRoom
import gochat.thai.app.data.remote.model.MessageEventBody
import gochat.thai.app.data.remote.model.StickerPackageDefault
import gochat.thai.app.data.remote.request.AutoAddFriendRequest
import gochat.thai.app.data.remote.request.DataOtpRequest
import gochat.thai.app.data.remote.request.FcmTokenBody
import gochat.thai.app.data.remote.request.GroupIdRequestBody
import gochat.thai.app.data.remote.request.GroupSettingIdRequestBody
import gochat.thai.app.data.remote.request.OaPolicyRequest
import gochat.thai.app.data.remote.request.OtpVerifyBody
import gochat.thai.app.data.remote.request.PinMessageBody
import gochat.thai.app.data.remote.request.ProfileEmailBody
import gochat.thai.app.data.remote.request.ProfileEmailVerifyBody
import gochat.thai.app.data.remote.request.RoomIdRequestBody
import gochat.thai.app.data.remote.request.ShareMessagesBody
import gochat.thai.app.data.remote.response.OptionalListResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import sync.MessageSyncResponse
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

/**
 * Retrofit builds the implementation at runtime from these annotations, so a method's name never
 * reaches the server. Only the path, the HTTP method and the parameter annotations shape each
 * request. Most replies are wrapped in Containers, and plain acknowledgements use BaseResponse.
 * syncMessages reads MessageSyncResponse with no wrapper at all.
 */
interface ApiService {

    /**
     * The Boolean is form-encoded through its string form, so passing true sends
     * autoAddFriend=true in the body. The updated user comes back inside Containers.
     */
    @FormUrlEncoded
    @POST("contact/allow/auto/add")
    suspend fun sendAllowAutoAddFriend(@Field("autoAddFriend") isAutoAddFriend: Boolean) : Response<Containers<DataUser>>

    @FormUrlEncoded
    @POST("contact/allow/adding/mobile")
    suspend fun sendAllowAddingMobile(@Field("addByPhone") isAddByPhone: Boolean) : Response<Containers<DataUser>>

    /**
     * Unlike the two Boolean toggles beside it, addById is a String, so the caller chooses the
     * exact text the server receives.
     */
    @FormUrlEncoded
    @POST("contact/allow/adding/id")
    suspend fun updateAllowAddingId(@Field("addById") addById: String) : Response<Containers<DataUser>>

    @FormUrlEncoded
    @POST("profile/allow/stranger")
    suspend fun sendAllowStrangerMessage(@Field("fromStranger") fromStranger: String) : Response<Containers<DataUser>>

    /**
     * Each array element becomes its own mobile[] field, so two numbers are sent as
     * mobile[]=a&mobile[]=b. An empty array sends only autoAddFriend. Shares its path with
     * sendAutoAddFriend, which sends an AutoAddFriendRequest body instead of form fields.
     */
    @FormUrlEncoded
    @POST("contact/auto/add")
    suspend fun sendAutoAddFriendRx(@Field("autoAddFriend") isAutoAddFriend: String, @Field("mobile[]") contacts: Array<String>): Response<Containers<DataUser>>


    @POST("contact/auto/add")
    suspend fun sendAutoAddFriend(@Body autoAddFriendData: AutoAddFriendRequest): Response<Containers<DataUser>>

    /**
     * The email, the password and the fcmToken value all travel together as form fields of one
     * request. logout later sends the same fcmToken field name.
     */
    @FormUrlEncoded
    @POST("auth/email/signin")
    suspend fun loginWithEmail(
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("fcmToken") fcmToken: String,
    ): Response<Containers<DataUser>>

    /**
     * By path, this completes the OTP sign-in that loginWithOtp begins. That request step returns
     * only DataSmsOtp, while this step returns the user.
     */
    @POST("auth/otp/signin/verify")
    suspend fun verifyOtp(@Body body: OtpVerifyBody): Response<Containers<DataUser>>

    /**
     * The whole map is handed to the configured converter as the request body, so its keys become
     * the body's field names. Nothing here checks which keys are present; the same holds for every
     * HashMap body in this interface.
     */
    @POST("secure/passcode")
    suspend fun securePasscode(@Body body : HashMap<String,String>) : Response<Containers<DataFriend>>

    @POST("secure/passcode/check")
    suspend fun checkSecurePasscode(@Body body : HashMap<String,String>) : Response<Containers<DataFriend>>

    /**
     * Each passcode request path has a verify partner: change/request with change/verify, and
     * set/request with set/verify. The request step returns DataSmsOtp, and the verify step
     * returns DataFriend.
     */
    @POST("secure/passcode/change/request")
    suspend fun changeSecurePasscodeRequest(@Body body : HashMap<String,String>) : Response<Containers<DataSmsOtp>>

    @POST("secure/passcode/change/verify")
    suspend fun changeSecurePasscodeVerify(@Body body : HashMap<String,String>) : Response<Containers<DataFriend>>

    @POST("secure/passcode/set/request")
    suspend fun setSecurePasscodeRequest(@Body body : HashMap<String,String>) : Response<Containers<DataSmsOtp>>

    @POST("secure/passcode/set/verify")
    suspend fun setSecurePasscodeVerify(@Body body : HashMap<String,String>) : Response<Containers<DataFriend>>


    /**
     * Sends no body at all, unlike the passcode calls above. clearSecurePasscode below also sends
     * nothing, and it returns only BaseResponse instead of DataFriend.
     */
    @POST("secure/disable")
    suspend fun disableSecurePasscode() : Response<Containers<DataFriend>>

    @POST("secure/clear")
    suspend fun clearSecurePasscode() : Response<BaseResponse>

    /**
     * checkProfileEmail and updateProfileEmail both return DataEmailOtp. By path, verifyCheckEmail
     * pairs with the check request and verifyProfileEmail pairs with the plain request.
     */
    @POST("profile/email/check/request")
    suspend fun checkProfileEmail(@Body email: ProfileEmailBody) :Response<Containers<DataEmailOtp>>

    @POST("profile/email/request")
    suspend fun updateProfileEmail(@Body email: ProfileEmailBody) :Response<Containers<DataEmailOtp>>

    @POST("profile/email/verify")
    suspend fun verifyProfileEmail(@Body verification: ProfileEmailVerifyBody)  :Response<Containers<DataUser>>

    @POST("profile/email/check/verify")
    suspend fun verifyCheckEmail(@Body verification: ProfileEmailVerifyBody)  :Response<Containers<DataUser>>

    /**
     * No email is passed here, only the platform and version strings, both as form fields.
     */
    @FormUrlEncoded
    @POST("profile/email/remove")
    suspend fun deleteProfileEmail(
        @Field("platform") platform: String,
        @Field("version") version: String,
    ): Response<Containers<DataUser>>

    /**
     * Requests an OTP for a new mobile number. verifyChangePhoneOtp below sends a DataOtpRequest
     * body for the same profile/mobile path family and returns the updated user.
     */
    @FormUrlEncoded
    @POST("profile/mobile/request")
    suspend fun requestChangePhoneOtp(
        @Field("countryCode") countryCode: String,
        @Field("dialCode") dialCode: String,
        @Field("mobile") mobile: String): Response<Containers<DataSmsOtp>>

    @POST("profile/mobile/verify")
    suspend fun verifyChangePhoneOtp(@Body  body : DataOtpRequest) : Response<Containers<DataUser>>

    /**
     * The order of the fields in the signature differs from requestRegisterOtp. Form fields are
     * keyed by name, though, so the order does not change what the server reads.
     */
    @FormUrlEncoded
    @POST("auth/otp/signin/request")
    suspend fun loginWithOtp(
        @Field("countryCode") countryCode: String,
        @Field("mobile") mobile: String,
        @Field("dialCode") dialCode: String,
    ): Response<Containers<DataSmsOtp>>


    @FormUrlEncoded
    @POST("auth/otp/signup/request")
    suspend fun requestRegisterOtp(
        @Field("countryCode") countryCode: String,
        @Field("dialCode") dialCode: String,
        @Field("mobile") mobileNumber: String): Response<Containers<DataSmsOtp>>


    /**
     * Unlike the other verify calls, this returns DataSmsOtpVerify rather than a user, so sign-up
     * continues in a separate step after verification.
     */
    @POST("auth/otp/signup/verify")
    suspend fun verifyRegisterOtp(@Body body:DataOtpRequest) :Response<Containers<DataSmsOtpVerify>>

    @FormUrlEncoded
    @POST("forget/email")
    suspend fun forgetEmail(@Field("email") email: String) : Response<BaseResponse>


    /**
     * Sends countryCode and mobile but no dialCode, unlike the sign-in and sign-up requests. The
     * parameter mobileCode fills the countryCode field.
     */
    @FormUrlEncoded
    @POST("forget/otp/request")
    suspend fun requestForgetOtp(
        @Field("countryCode") mobileCode: String,
        @Field("mobile") mobileNumber: String): Response<Containers<DataSmsOtp>>


    /**
     * Returns only BaseResponse. Any account data comes back later from one of the forget/recover
     * calls below.
     */
    @POST("forget/otp/verify")
    suspend fun verifyForgetOtp(@Body body:DataOtpRequest) :Response<BaseResponse>

    /**
     * Both recover methods post to forget/recover and differ only in their body type. The class
     * passed, DataEmailNewPassword or DataMobileNewPassword, alone decides the shape of the
     * request.
     */
    @POST("forget/recover")
    suspend fun forgetRecoverPasswordEmail(@Body body : DataEmailNewPassword) :Response<Containers<DataUser>>

    @POST("forget/recover")
    suspend fun forgetRecoverPasswordMobile(@Body body : DataMobileNewPassword) :Response<Containers<DataUser>>

    /**
     * A POST carrying platform and version as form fields. The reply is a list of UiLanguage;
     * getUiTexts below fetches texts for one language.
     */
    @FormUrlEncoded
    @POST("content-languages/all")
    suspend fun getLanguagesSupported(
        @Field("platform") platform: String,
        @Field("version") version: String,
    ) :Response<Containers<List<UiLanguage>>>


    /**
     * Sends the fcmToken value with the sign-out request, under the same field name that
     * loginWithEmail uses.
     */
    @FormUrlEncoded
    @POST("auth/signout")
    suspend fun logout(@Field("fcmToken") fcmToken : String): Response<BaseResponse>

    /**
     * Returns only BaseResponse and changes nothing that is returned. updateGochatId below sends
     * the same gochatId field and returns the changed user.
     */
    @FormUrlEncoded
    @POST("profile/gochat-id/check")
    suspend fun checkGochatId(@Field("gochatId") gochatId: String) : Response<BaseResponse>

    @FormUrlEncoded
    @POST("profile/gochat-id")
    suspend fun updateGochatId(@Field("gochatId") gochatId: String) : Response<Containers<DataUser>>

// Profile

    @POST("profile/me")
    suspend fun getMe(): Response<Containers<DataUser>>

    /**
     * Sends first and last name as two separate form fields in one request, and the updated user
     * is returned.
     */
    @FormUrlEncoded
    @POST("profile/general/full-name")
    suspend fun generalAccountFullName(
        @Field("firstName") firstName: String,
        @Field("lastName") lastName: String,
    ): Response<Containers<DataUser>>


    @POST("profile/qr-code")
    suspend fun generateNewQRCode(): Response<Containers<DataUser>>

    /**
     * changePassword and setPassword post to the same profile/password path. setPassword leaves
     * out currentPassword, so the two requests differ only in whether that field is present.
     */
    @FormUrlEncoded
    @POST("profile/password")
    suspend fun changePassword(
        @Field("password") password: String,
        @Field("currentPassword") currentPassword: String,
    ): Response<Containers<DataUser>>

    @FormUrlEncoded
    @POST("profile/password")
    suspend fun setPassword(@Field("password") password: String): Response<Containers<DataUser>>

    /**
     * The GeneralAddress object itself is serialized as the body, and the edit call below does the
     * same. Only deletion uses a form field, addressId.
     */
    @POST("profile/general/address/add")
    suspend fun addGeneralAddress(@Body  body : GeneralAddress) : Response<Containers<DataFriend>>

    @POST("profile/general/address/edit")
    suspend fun editGeneralAddress(@Body  body :GeneralAddress) : Response<Containers<DataFriend>>

    @FormUrlEncoded
    @POST("profile/general/address/delete")
    suspend fun deleteGeneralAddress(@Field("addressId") addressId: String,) : Response<Containers<DataFriend>>

    @FormUrlEncoded
    @POST("profile/name")
    suspend fun updateDisplayName(@Field("displayName") displayName: String): Response<Containers<DataUser>>

    /**
     * The map is serialized whole as the body, so whatever keys the caller puts in it are sent.
     */
    @POST("profile/status")
    suspend fun updateStatus(@Body statusMessage: Map<String, String>): Response<Containers<DataUser>>

    @Multipart
    @POST("profile/avatar")
    suspend fun uploadAvatar(
        @Part file: MultipartBody.Part,
    ): Response<Containers<DataUser>>

    @POST("profile/avatar/delete")
    suspend fun deleteAvatar(): Response<Containers<DataUser>>

    /**
     * optionNo is a String like the other fields, so the caller controls how the number is
     * formatted before it is sent.
     */
    @FormUrlEncoded
    @POST("profile/general/option/ba/add")
    suspend fun optionalAdd(
        @Field("optionName") optionName: String,
        @Field("optionCode") optionCode: String,
        @Field("optionNo") optionNo: String,
    ): Response<Containers<DataUser>>

    @FormUrlEncoded
    @POST("profile/general/option/ba/delete")
    suspend fun optionalDelete(@Field("optionId") optionId: String): Response<Containers<DataUser>>

    /**
     * Unlike add and delete, which use form fields, editing sends the whole Options object as the
     * body.
     */
    @POST("profile/general/option/ba/edit")
    suspend fun optionalEdit(@Body body: Options): Response<Containers<DataUser>>

    @POST("profile/option/ba/list")
    suspend fun optionalList(): Response<Containers<OptionalListResponse>>

    /**
     * These contact calls send the key ID in capitals. Field keys are matched exactly, and
     * contactFriendRename and getUserFriendProfile send lowercase id instead.
     */
    @FormUrlEncoded
    @POST("contact/friend/block")
    suspend fun contactFriendBlock(@Field("ID") friendId: String): Response<Containers<DataFriend>>

    @FormUrlEncoded
    @POST("contact/friend/unblock")
    suspend fun contactFriendUnBlock(@Field("ID") friendId: String): Response<Containers<DataFriend>>

    /**
     * Takes no arguments and returns the full blocked list with no paging. getListContactHidden
     * does the same for hidden contacts.
     */
    @POST("contact/friend/block/list")
    suspend fun getListContactBlock(): Response<Containers<List<DataFriend>>>


    @FormUrlEncoded
    @POST("contact/friend/favorite")
    suspend fun contactFriendFavorite(@Field("ID") friendId: String): Response<Containers<DataFriend>>

    @FormUrlEncoded
    @POST("contact/friend/unfavorite")
    suspend fun contactFriendUnFavorite(@Field("ID") friendId: String): Response<Containers<DataFriend>>

    @FormUrlEncoded
    @POST("contact/friend/hide")
    suspend fun contactFriendHide(@Field("ID") friendId: String): Response<Containers<DataFriend>>

    @FormUrlEncoded
    @POST("contact/friend/unhide")
    suspend fun contactFriendUnHide(@Field("ID") friendId: String): Response<Containers<DataFriend>>

    @POST("contact/friend/hide/list")
    suspend fun getListContactHidden(): Response<Containers<List<DataFriend>>>

    // Friends
    @GET("relationship/contacts/friends")
    suspend fun getContactsRx(@Query("dateTime") dateTime: String): Response<Containers<List<User>>>

    /**
     * getContacts and getFriends post the same three fields to the same path. They differ only in
     * whether page and limit are String or Int, and both reach the form as text, so getFriends(d,
     * 2, 50) sends page=2&limit=50.
     */
    @FormUrlEncoded
    @POST("contact/friends")
    suspend fun getContacts(
        @Field("dateTime") dateTime: String,
        @Field("page") page: String,
        @Field("limit") limit: String,
    ): Response<Containers<List<User>>>


    @FormUrlEncoded
    @POST("contact/friends")
    suspend fun getFriends(
        @Field("dateTime") dateTime: String,
        @Field("page") page: Int,
        @Field("limit") limit: Int,
    ): Response<Containers<List<User>>>

    /**
     * Same dateTime, page and limit form as getFriends, posted to the officials path.
     */
    @FormUrlEncoded
    @POST("officials")
    suspend fun getOfficials(
        @Field("dateTime") dateTime: String,
        @Field("page") page: Int,
        @Field("limit") limit: Int,
    ): Response<Containers<List<User>>>

    /**
     * version is nullable, and Retrofit skips a null form field. A null version therefore sends
     * only platform.
     */
    @FormUrlEncoded
    @POST("relationship/contacts/official")
    suspend fun getOfficialAccounts(
        @Field("platform") platform: String,
        @Field("version") version: String?,
    ): Response<Containers<List<User>>>

    /**
     * Returns a single User rather than a list. officialSearchByName below is the paged list
     * search.
     */
    @FormUrlEncoded
    @POST("official/gochat-id/search")
    suspend fun officialSearchByGoChatId(
        @Field("gochatId") gochatId: String,
    ): Response<Containers<User>>

    /**
     * officialProfile and officialProfileByQRCode both take map bodies, so the key names the
     * server expects are set by the caller, not by this signature.
     */
    @POST("official/profile")
    suspend fun officialProfile(@Body body : HashMap<String,String>) : Response<Containers<User>>

    @POST("official/qr-code/search")
    suspend fun officialProfileByQRCode(@Body body : HashMap<String,String>) : Response<Containers<User>>

    /**
     * Pages the name search with Int page and limit fields. Each is sent as decimal text, for
     * example page=1&limit=20.
     */
    @FormUrlEncoded
    @POST("official/name/search")
    suspend fun officialSearchByName(
        @Field("displayName") displayName: String,
        @Field("page") page: Int,
        @Field("limit") limit: Int,
    ): Response<Containers<List<User>>>

    /**
     * Every official toggle from here to officialsUnblock takes a map body and returns DataOA,
     * except officialRichMenu, which returns Rich.
     */
    @POST("official/delete")
    suspend fun officialDelete(@Body body : HashMap<String,String>) : Response<Containers<DataOA>>

    @POST("official/hide")
    suspend fun officialHide(@Body body : HashMap<String,String>) : Response<Containers<DataOA>>

    @POST("official/block")
    suspend fun officialsBlock(@Body body : HashMap<String,String>) : Response<Containers<DataOA>>

    @POST("official/favorite")
    suspend fun officialsFavorite(@Body body : HashMap<String,String>) : Response<Containers<DataOA>>

    @POST("official/rich-menu")
    suspend fun officialRichMenu(@Body body : HashMap<String,String>) : Response<Containers<Rich>>

    @POST("official/unfavorite")
    suspend fun officialsUnFavorite(@Body body : HashMap<String,String>) : Response<Containers<DataOA>>

    @POST("official/unhide")
    suspend fun officialUnHide(@Body body : HashMap<String,String>) : Response<Containers<DataOA>>

    @POST("official/unblock")
    suspend fun officialsUnblock(@Body body : HashMap<String,String>) : Response<Containers<DataOA>>

    /**
     * Uses the lowercase key id and returns DataUserRoom, the same reply type as addContactFriend.
     */
    @FormUrlEncoded
    @POST("official/request")
    suspend fun officialsRequest(@Field("id") id: String,
    @Field("addedFrom") addedFrom: String): Response<Containers<DataUserRoom>>

    /**
     * The qrCode string goes out as a form field, and the matching contact comes back as
     * DataFriend.
     */
    @FormUrlEncoded
    @POST("contact/friend/qr-code/search")
    suspend fun searchContactsByQRCode(
        @Field("qrCode") qrCode: String,
    ): Response<Containers<DataFriend>>

    /**
     * Sends the friend's id together with the new rename text, and the updated DataFriend is
     * returned.
     */
    @FormUrlEncoded
    @POST("contact/friend/rename")
    suspend fun contactFriendRename(
        @Field("id") friendId: String,
        @Field("rename") rename: String,
    ): Response<Containers<DataFriend>>

    /**
     * Takes only dateTime, with no page or limit, unlike the contact and official list calls.
     */
    @FormUrlEncoded
    @POST("contact/friend/recommend")
    suspend fun getRecommendFriend(@Field("dateTime") dateTime: String): Response<Containers<List<User>>>

    /**
     * Returns DataUserRoom, whereas acceptFriend below returns DataUser for the same ID and
     * addedFrom fields.
     */
    @FormUrlEncoded
    @POST("contact/friend/request")
    suspend fun addContactFriend(
        @Field("ID") friendId: String,
        @Field("addedFrom") addedFrom: String,
    ): Response<Containers<DataUserRoom>>

    /**
     * Pages the user's sticker packages with Int page and limit form fields.
     */
    @FormUrlEncoded
    @POST("sticker/me")
    suspend fun getStickerMe(
        @Field("page") page: Int,
        @Field("limit") limit: Int,
    ): Response<Containers<List<StickerPackage>>>


    @FormUrlEncoded
    @POST("contact/friend/accept")
    suspend fun acceptFriend(
        @Field("ID") friendId: String,
        @Field("addedFrom") addedFrom: String,
    ): Response<Containers<DataUser>>

    /**
     * Sends countryCode, dialCode and mobile as three separate form fields, and the matching user
     * comes back as DataUser.
     */
    @FormUrlEncoded
    @POST("contact/friend/mobile/search")
    suspend fun sendMobileSearch(
        @Field("countryCode") countryCode: String,
        @Field("dialCode") dialCode: String,
        @Field("mobile") mobileNumber: String,
    ): Response<Containers<DataUser>>

    /**
     * The key here is spelled gochatID with a capital D, unlike the gochatId key of the profile
     * and official calls. Keys are sent exactly as written.
     */
    @FormUrlEncoded
    @POST("contact/friend/gochat-id/search")
    suspend fun sendGoChatIdSearch(
        @Field("gochatID") gochatId: String,
    ): Response<Containers<DataUser>>

    /**
     * Uses the lowercase key id, while deleteContacts below uses ID.
     */
    @FormUrlEncoded
    @POST("contact/friend/profile")
    suspend fun getUserFriendProfile(@Field("id") friendId: String
    ): Response<Containers<DataFriend>>


    @FormUrlEncoded
    @POST("contact/friend/delete")
    suspend fun deleteContacts(@Field("ID") id: String
    ): Response<Containers<DataFriend>>


    /**
     * groupName and members are raw RequestBody parts whose content type the caller sets. A null
     * avatar leaves the image part out entirely, so the request then carries only the two text
     * parts.
     */
    @POST("group/setting/create")
    @Multipart
    suspend fun createGroup(
        @Part("groupName") displayName : RequestBody,
        @Part("members") members : RequestBody,
        @Part avatar: MultipartBody.Part?
    ): Response<Containers<Room>>


    /**
     * Pages the members of one group, identified by sessionId, using dateTime, page and limit form
     * fields.
     */
    @FormUrlEncoded
    @POST("group/members")
    suspend fun groupMembers(
        @Field("dateTime") dateTime: String,
        @Field("page") page: Int,
        @Field("limit") limit: Int,
        @Field("sessionId") sessionId: String,
    ): Response<Containers<List<Member>>>


    /**
     * The map body is passed through whole for both the sticker detail call and the purchase call.
     * Both return a StickerPackage.
     */
    @POST("sticker/detail")
    suspend fun getStickerDetail(
        @Body  body : HashMap<String,String>
    ): Response<Containers<StickerPackage>>

    @POST("sticker/purchase")
    suspend fun purchaseSticker(
        @Body  body : HashMap<String,String>
    ): Response<Containers<StickerPackage>>

    /**
     * Both ownership calls send a GroupSettingIdRequestBody; only the path separates
     * transfer-and-leave from a plain transfer.
     */
    @POST("group/owner/leave")
    suspend fun groupTransferAndLeave(@Body  body : GroupSettingIdRequestBody) : Response<Containers<Room>>

    @POST("group/setting/transfer")
    suspend fun groupTransfer(@Body  body : GroupSettingIdRequestBody) : Response<Containers<Room>>

    /**
     * Same paging fields as getFriends, returning a list of Room.
     */
    @FormUrlEncoded
    @POST("rooms")
    suspend fun getRooms(
        @Field("dateTime") dateTime: String,
        @Field("page") page: Int,
        @Field("limit") limit: Int,
    ): Response<Containers<List<Room>>>

    /**
     * Returns only BaseResponse, since no Room is sent back after deletion.
     */
    @POST("group/setting/delete")
    suspend fun groupDelete(@Body  body : GroupIdRequestBody) : Response<BaseResponse>

    /**
     * Here sessionId is a multipart text part rather than a form field, and the avatar part is
     * required, not nullable.
     */
    @Multipart
    @POST("group/setting/avatar")
    suspend fun groupAvatar(
        @Part("sessionId") sessionId: RequestBody,
        @Part avatar: MultipartBody.Part
    ): Response<Containers<Room>>

    /**
     * One GroupIdRequestBody type serves every group call from here to groupAdminRemove, apart
     * from getGroupByQrCode. The type alone does not tell these requests apart; the path does.
     */
    @POST("group/setting/avatar/delete")
    suspend fun groupAvatarDelete(@Body  body : GroupIdRequestBody) : Response<Containers<Room>>

    @POST("group/setting/name")
    suspend fun groupDisplayName(@Body  body : GroupIdRequestBody) : Response<Containers<Room>>

    @POST("group/setting/status")
    suspend fun groupStatusMessage(@Body  body : GroupIdRequestBody) : Response<Containers<Room>>

    @POST("group/setting/invite/allow-user")
    suspend fun groupUserInviteAllow(@Body body: GroupIdRequestBody) : Response<Containers<Room>>

    @POST("group/setting/invite/allow-link")
    suspend fun groupLinkInviteAllow(@Body body: GroupIdRequestBody) : Response<Containers<Room>>

    @POST("group/setting/invite/link/generate")
    suspend fun groupLinkGenerate(@Body  body : GroupIdRequestBody) : Response<Containers<Room>>

    @POST("group/setting/member/kick")
    suspend fun groupMemberRemove(@Body  body : GroupIdRequestBody) : Response<Containers<Room>>

    @POST("group/setting/admin/add")
    suspend fun groupAdminAdd(@Body  body : GroupIdRequestBody) : Response<Containers<Room>>

    /**
     * Looks a group up by qrCode sent as a form field, and returns the Room.
     */
    @POST("group/qr-code/search")
    @FormUrlEncoded
    suspend fun getGroupByQrCode(@Field("qrCode") qrCode: String,) : Response<Containers<Room>>

    @POST("group/join")
    suspend fun groupJoin(@Body  body : GroupIdRequestBody) : Response<Containers<Room>>

    /**
     * Returns BaseResponse, like groupDelete, instead of the updated Room.
     */
    @POST("group/leave")
    suspend fun groupLeave(@Body  body : GroupIdRequestBody) : Response<BaseResponse>

    @POST("group/favorite")
    suspend fun groupFavorite(@Body  body : GroupIdRequestBody) : Response<Containers<Room>>

    @POST("group/unfavorite")
    suspend fun groupUnFavorite(@Body  body : GroupIdRequestBody) : Response<Containers<Room>>

    @POST("group/decline")
    suspend fun groupDecline(@Body  body : GroupIdRequestBody) : Response<Containers<Room>>

    @POST("group/setting/invite")
    suspend fun groupInvitation(@Body  body : GroupIdRequestBody) : Response<Containers<Room>>

    @POST("group/setting/admin/remove")
    suspend fun groupAdminRemove(@Body  body : GroupIdRequestBody) : Response<Containers<Room>>


    /**
     * The room calls send sessionId as a form field. roomMute and roomUnmute below send a
     * RoomIdRequestBody instead.
     */
    @FormUrlEncoded
    @POST("room/delete")
    suspend fun deleteRoom(@Field("sessionId") sessionId: String
    ): Response<Containers<Room>>

    @FormUrlEncoded
    @POST("room/hidden")
    suspend fun roomHide(@Field("sessionId") sessionId: String
    ): Response<Containers<Room>>

    /**
     * sessionId is nullable here and in unPinRoom. A null value is skipped, which leaves the form
     * body with no sessionId at all.
     */
    @FormUrlEncoded
    @POST("room/unhidden")
    suspend fun roomUnHide(@Field("sessionId") sessionId: String?
    ): Response<Containers<Room>>

    @FormUrlEncoded
    @POST("room/pin")
    suspend fun pinRoom(@Field("sessionId") sessionId: String
    ): Response<Containers<Room>>

    @FormUrlEncoded
    @POST("room/unpin")
    suspend fun unPinRoom(@Field("sessionId") sessionId: String?
    ): Response<Containers<Room>>

    @POST("room/mute")
    suspend fun roomMute(@Body  body : RoomIdRequestBody
    ): Response<Containers<Room>>

    @POST("room/unmute")
    suspend fun roomUnmute(@Body  body : RoomIdRequestBody
    ): Response<Containers<Room>>

    /**
     * A single MessageContent body can produce several MessageGroup entries, so the reply is a
     * list.
     */
    @POST("chat/send")
    suspend fun sendMessage(@Body body: MessageContent): Response<Containers<List<MessageGroup>>>

    /**
     * Uses the same MessageContent body type and list reply as sendMessage, posted to the reply
     * path.
     */
    @POST("chat/reply")
    suspend fun sendMessageReply(@Body body: MessageContent): Response<Containers<List<MessageGroup>>>

    /**
     * This is not a suspend function. It returns a Call that does nothing until the caller runs
     * execute() or enqueue(), and each Call can run only once. Kotlin callers may omit the
     * parameters that default to null; null parts are left out, so an upload with no preview,
     * base64 or duration sends only the required parts.
     */
    @Multipart
    @POST("chat/media/upload")
    fun uploadImage(
        @Part file: MultipartBody.Part,
        @Part previewImage: MultipartBody.Part? = null,
        @Part("mediaBase64") mediaBase64: RequestBody? = null,
        @Part("sessionId") sessionId: RequestBody,
        @Part("mediaRefKey") mediaRefKey: RequestBody,
        @Part("indexMedia") indexMedia: RequestBody,
        @Part("duration") duration: RequestBody? = null,
        @Part("type") type: RequestBody
    ): Call<Containers<ResultMedia>>


    /**
     * Has the same part layout as uploadImage plus an uploadId part, which is filled from
     * mediaUploadId.
     */
    @Multipart
    @POST("chat/note/upload")
    fun uploadNoteMedia(
        @Part file: MultipartBody.Part,
        @Part previewImage: MultipartBody.Part? = null,
        @Part("mediaBase64") mediaBase64: RequestBody? = null,
        @Part("sessionId") sessionId: RequestBody,
        @Part("uploadId") mediaUploadId: RequestBody,
        @Part("mediaRefKey") mediaRefKey: RequestBody,
        @Part("indexMedia") indexMedia: RequestBody,
        @Part("duration") duration: RequestBody? = null,
        @Part("type") type: RequestBody
    ): Call<Containers<ResultMedia>>

    /**
     * Cancels a note upload with a map body; cancelUploadAlbum below uses form fields instead.
     */
    @POST("chat/note/upload/cancel")
    suspend fun cancelUpload(@Body body : HashMap<String,String>) : Response<BaseResponse>


    /**
     * createNote and updateNote both send the whole Note object and read a Note back.
     */
    @POST("chat/note/create")
    suspend fun createNote(@Body body: Note): Response<Containers<Note>>


    /**
     * Each id in mediaIds becomes its own mediaIds field, so [a, b] sends mediaIds=a&mediaIds=b.
     * An empty list sends no mediaIds field at all.
     */
    @FormUrlEncoded
    @POST("chat/album/media/delete")
    suspend fun deleteMediaInAlbum(
        @Field("sessionId") sessionId: String,
        @Field("albumId") albumId: String,
        @Field("mediaIds")  mediaIds: List<String>,
    ): Response<Containers<BaseResponse>>

    @POST("chat/note/update")
    suspend fun updateNote(@Body body: Note): Response<Containers<Note>>


    /**
     * Fetches the notes of one session, filtered by a dateTime form field.
     */
    @FormUrlEncoded
    @POST("chat/notes")
    suspend fun getNotes(
        @Field("sessionId") sessionId: String,
        @Field("dateTime") dateTime: String,
    ): Response<Containers<DataNote>>

    /**
     * Deletes a note using a map body, and only BaseResponse comes back.
     */
    @POST("chat/note/delete")
    suspend fun deleteNote(@Body body : HashMap<String,String>) : Response<BaseResponse>



    @POST("chat/note/detail")
    suspend fun getNoteDetail(@Body body : HashMap<String,String>) : Response<Containers<Note>>


    /**
     * All four identifiers are non-null Strings and all four are always sent. The caller has to
     * pass some mediaId value even for a message without media.
     */
    @FormUrlEncoded
    @POST("chat/unsend")
    suspend fun unsentMessage(
        @Field("groupMessageId") groupMessageId: String,
        @Field("messageId") messageId: String,
        @Field("sessionId") sessionId: String,
        @Field("mediaId") mediaId: String,
    ): Response<Containers<List<MessageGroup>>>

    /**
     * The reply carries a MessageEventBody, the same type that was sent in the request.
     */
    @POST("chat/delete")
    suspend fun deleteMessage(@Body body : MessageEventBody) : Response<Containers<MessageEventBody>>


    /**
     * Sends a ShareMessagesBody and returns only BaseResponse.
     */
    @POST("chat/share")
    suspend fun shareMessages(@Body body: ShareMessagesBody ): Response<BaseResponse>

    /**
     * Pinning uses form fields, while unpinMessage below sends a PinMessageBody. Both return the
     * updated Room.
     */
    @FormUrlEncoded
    @POST("chat/pin")
    suspend fun pinMessage(
        @Field("sessionId") sessionId: String,
        @Field("messageId") messageId: String,
    ): Response<Containers<Room>>

    @POST("chat/unpin")
    suspend fun unpinMessage(@Body body: PinMessageBody): Response<Containers<Room>>

    /**
     * mediaCount is an Int and is sent as decimal text, so 3 becomes mediaCount=3.
     */
    @POST("chat/album/create")
    @FormUrlEncoded
    suspend fun createAlbum(
        @Field("sessionId") sessionId: String,
        @Field("albumName") albumName: String,
        @Field("mediaCount") mediaCount: Int,
    ): Response<Containers<Album>>

    /**
     * Renaming returns BaseResponse wrapped inside Containers, and so does deleteAlbum below.
     */
    @POST("chat/album/rename")
    @FormUrlEncoded
    suspend fun renameAlbum(
        @Field("sessionId") sessionId: String,
        @Field("albumId") albumId: String,
        @Field("albumName") albumName: String,
    ): Response<Containers<BaseResponse>>


    @POST("chat/album/delete")
    @FormUrlEncoded
    suspend fun deleteAlbum(
        @Field("sessionId") sessionId: String,
        @Field("albumId") albumId: String,
    ): Response<Containers<BaseResponse>>

    /**
     * The syncType string replaces {syncType} in the path after URL-encoding, so "abc" posts to
     * message/abc. The reply is MessageSyncResponse, read without the Containers wrapper used
     * almost everywhere else.
     */
    @POST("message/{syncType}")
    suspend fun syncMessages(
        @Body body:MessageSyncRequest,
        @Path("syncType") syncType:String): Response<MessageSyncResponse>


    /**
     * Returns a single MessageGroup for the batch request rather than a list.
     */
    @POST("message/batch")
    suspend fun getBatchMessageId(@Body body: MessageBatchRequest): Response<Containers<MessageGroup>>

    /**
     * Unlike the other uploads, file is nullable here and no parameter has a default, so every
     * argument has to be passed, with null for any part that should be left out. The type is sent
     * under the part name mediaType, not type.
     */
    @Multipart
    @POST("chat/album/upload")
   fun uploadAlbumMedia(
        @Part("sessionId") sessionId: RequestBody,
        @Part("albumId") albumId: RequestBody,
        @Part file: MultipartBody.Part?,
        @Part previewImage: MultipartBody.Part?,
        @Part("mediaBase64") mediaBase64: RequestBody?,
        @Part("mediaUploadId") mediaUploadId: RequestBody,
        @Part("mediaCountUpload") mediaCountUpload: RequestBody,
        @Part("mediaRefKey") mediaRefKey: RequestBody,
        @Part("indexMedia") indexMedia: RequestBody,
        @Part("duration") duration: RequestBody?,
        @Part("mediaType") type: RequestBody
    ): Call<Containers<ResultMedia>>

    /**
     * Cancels an album upload by sessionId, albumId and mediaUploadId, all sent as form fields.
     */
    @FormUrlEncoded
    @POST("chat/album/upload/cancel")
   suspend  fun cancelUploadAlbum(
        @Field("sessionId") sessionId: String,
        @Field("albumId") albumId: String,
        @Field("mediaUploadId") mediaUploadId: String,
    ): Response<BaseResponse>

    /**
     * Fetches one album's details by sessionId and albumId, sent as form fields.
     */
    @FormUrlEncoded
    @POST("chat/album/detail")
    suspend fun getAlbumDetail(
        @Field("sessionId") sessionId: String,
        @Field("albumId") albumId: String,
    ): Response<Containers<Album>>

    /**
     * Sends the whole AlbumRequest object as the body and reads the updated Album back.
     */
    @POST("chat/album/update")
    suspend fun updateAlbum(@Body body : AlbumRequest) : Response<Containers<Album>>



    /**
     * Lists every album of the session in one reply, with no paging.
     */
    @FormUrlEncoded
    @POST("chat/albums")
    suspend fun getAlbumList(@Field("sessionId") sessionId: String
    ): Response<Containers<List<Album>>>


    /**
     * Each link becomes a separate link field, so [a, b] posts link=a&link=b. The reply is a list
     * of UrlPreviewContent.
     */
    @POST("get/metadata/detail")
    @FormUrlEncoded
    suspend fun getMetadataLink(@Field("link") links: List<String>): Response<Containers<List<UrlPreviewContent>>>

    /**
     * An empty POST to the config path, read as FileMessageConfig.
     */
    @POST("config")
    suspend fun getFileAppConfig(): Response<Containers<FileMessageConfig>>

    /**
     * An empty POST that returns the default sticker packages as StickerPackageDefault.
     */
    @POST("sticker/default")
    suspend fun getStickerDefault(): Response<Containers<StickerPackageDefault>>

    /**
     * Sends the language as a form field and returns the list of UiText for that language.
     */
    @FormUrlEncoded
    @POST("content-ui/all")
    suspend fun getUiTexts(
        @Field("language") language: String,
    ): Response<Containers<List<UiText>>>


    /**
     * Sends a StickerRequestBody and returns the list of Sticker.
     */
    @POST("stickers")
    suspend fun getStickers(@Body  body : StickerRequestBody
    ): Response<Containers<List<Sticker>>>

    /**
     * checkWebhookAction and sendWebhookAllow send the same OaPolicyRequest type and read
     * OaWebhookData; only the path differs between them.
     */
    @POST("chat/oa/webhook/action")
    suspend fun checkWebhookAction(@Body  body : OaPolicyRequest) : Response<Containers<OaWebhookData>>

    @POST("chat/oa/webhook/action/allow")
    suspend fun sendWebhookAllow(@Body  body : OaPolicyRequest) : Response<Containers<OaWebhookData>>

    /**
     * getMobileCountries and getCountryCodeList send the same empty POST to country-code and read
     * the same type, so either one produces an identical request.
     */
    @POST("country-code")
    suspend fun getMobileCountries(): Response<Containers<DataMobileCountryCode>>


    @POST("country-code")
    suspend fun getCountryCodeList() : Response<Containers<DataMobileCountryCode>>



    /**
     * A form field and a path parameter are used together here: platform "abc" posts to
     * auth/abc/qrcode/scan, while qrCode goes in the form body.
     */
    @FormUrlEncoded
    @POST("auth/{platform}/qrcode/scan")
    suspend fun authQRCodeScan(
        @Field("qrCode") qrCode: String,
         @Path("platform") platform:String
    ): Response<Containers<SignInOptionAuth>>

    /**
     * authVerify, authQRCodeVerify and authCancelVerify share the AuthVerifyRequest body and the
     * platform path segment. Only the last two path segments differ among them.
     */
    @POST("auth/{platform}/mobile/verify")
    suspend fun authVerify(@Body body: AuthVerifyRequest,
     @Path("platform") platform:String) : Response<BaseResponse>

    @POST("auth/{platform}/qrcode/verify")
    suspend fun authQRCodeVerify(@Body body: AuthVerifyRequest,
                                 @Path("platform") platform:String) : Response<BaseResponse>

    @POST("auth/{platform}/mobile/cancel")
    suspend fun authCancelVerify(@Body body: AuthVerifyRequest,
                          @Path("platform") platform:String) : Response<BaseResponse>

    /**
     * Takes no arguments and returns every AppConfig. getAppSetting below filters by the platform
     * and version form fields.
     */
    @POST("app-setting/all")
    suspend fun getAppConfig(): Response<Containers<List<AppConfig>>>

    @FormUrlEncoded
    @POST("app-setting")
    suspend fun getAppSetting(
        @Field("platform") platform: String,
        @Field("version") version: String,
    ): Response<Containers<List<AppSetting>>>

    /**
     * Sends the token in an FcmTokenBody rather than as the form field that loginWithEmail and
     * logout use.
     */
    @POST("user/token")
    suspend fun updateFcmToken(@Body body: FcmTokenBody): Response<BaseResponse>

    /**
     * Sends no body; only the BaseResponse reports the outcome.
     */
    @POST("profile/account/delete")
    suspend fun deleteAccount(): Response<BaseResponse>

}
