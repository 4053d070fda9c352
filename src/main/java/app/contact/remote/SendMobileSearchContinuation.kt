/*
 * Forwards the start tag, end tag and mobile number to apiService in that order.
 */
package app.contact.remote

internal suspend fun ContactRemoteDataSource.sendMobileSearch(
    startTag: String,
    endTag: String,
    mobileNumber: String
) = apiService.sendMobileSearch(startTag, endTag, mobileNumber)
