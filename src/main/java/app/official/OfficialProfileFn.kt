package app.official

class OfficialProfileFn(
    private val remoteDataSource: OfficialRemoteDataSource,
    private val officialId: String,
) {
    suspend operator fun invoke(): Any? {
        // The official id goes in the body under the "id" key.
        val body = hashMapOf(
            "id" to officialId
        )

        return remoteDataSource.apiService.officialProfile(body)
    }
}
