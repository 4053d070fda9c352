package app.official

class OfficialSearchByGoChatIdFn(
    private val remoteDataSource: OfficialRemoteDataSource,
    private val goChatId: String,
) {
    suspend operator fun invoke(): Any? {
        // The id is passed straight to the API call rather than in a body map.
        return remoteDataSource.apiService.officialSearchByGoChatId(goChatId)
    }
}
