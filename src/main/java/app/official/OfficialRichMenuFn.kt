/*
 * Requests an official account's rich menu, sending its id and a date-time string in the body map.
 */
package app.official

class OfficialRichMenuFn(
    private val remoteDataSource: OfficialRemoteDataSource,
    private val officialId: String,
    private val dateTime: String,
) {
    suspend operator fun invoke(): Any? {
        val body = hashMapOf(
            "id" to officialId,
            "dateTime" to dateTime
        )

        return remoteDataSource.apiService.officialRichMenu(body)
    }
}
