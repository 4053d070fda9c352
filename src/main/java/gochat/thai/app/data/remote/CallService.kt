/*
 * Declares Retrofit suspend endpoints for call privacy settings, per-user call exceptions and call
 * actions. Each method returns the raw Response around a Containers envelope, so callers check
 * HTTP success first and then the envelope's statusCode before reading data.
 */
package gochat.thai.app.data.remote

import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataUser
import gochat.thai.app.data.remote.response.CallResponse
import app.request.CallActionRequest
import app.request.CallExceptionRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CallService {

  @POST("profile/call/privacy/preview")
  suspend fun valreRelPreview(
      @Body bodyRequest: CallExceptionRequest
  ): Response<Containers<DataUser>>

  @FormUrlEncoded
  @POST("profile/call/allow-type")
  suspend fun callAllowType(
      @Field("allowType") allowType: String
  ): Response<Containers<DataUser>>

  @POST("profile/call/exception/add")
  suspend fun callExceptionAdd(
      @Body bodyRequest: CallExceptionRequest
  ): Response<Containers<DataUser>>

  @POST("profile/call/exception/delete")
  suspend fun callExceptionDelete(
      @Body bodyRequest: CallExceptionRequest
  ): Response<Containers<DataUser>>

  /**
   * Unlike the other exception endpoints, the payload here is a list of Member rather than a
   * DataUser.
   */
  @POST("profile/call/exceptions")
  suspend fun callExceptions(
      @Body bodyRequest: CallExceptionRequest
  ): Response<Containers<List<Member>>>

  /**
   * The four call action endpoints share CallActionRequest and CallResponse and differ only in
   * path.
   */
  @POST("call/request")
  suspend fun callRequest(
      @Body bodyRequest: CallActionRequest
  ): Response<Containers<CallResponse>>

  @POST("call/accept")
  suspend fun callAccept(
      @Body bodyRequest: CallActionRequest
  ): Response<Containers<CallResponse>>

  @POST("call/decline")
  suspend fun callDecline(
      @Body bodyRequest: CallActionRequest
  ): Response<Containers<CallResponse>>

  @POST("call/end")
  suspend fun callActionEnd(
      @Body bodyRequest: CallActionRequest
  ): Response<Containers<CallResponse>>
}
