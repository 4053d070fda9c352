package app.official

class OfficialsRequestFn(
    private val remoteDataSource: OfficialRemoteDataSource,
    private val officialsFilter: String,
    private val officialsSort: String,
) {
    suspend operator fun invoke(): Any? {
        // Filter and sort strings are passed through unchanged.
        return remoteDataSource.apiService.officialsRequest(officialsFilter, officialsSort)
    }
}
